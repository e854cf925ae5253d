/*
 * Shows a grid of the images marked as favourites and opens FirstPageFav for the one tapped. Each
 * time the screen resumes, it reads the count_id of every fav row with isfav=1 and fills two
 * parallel lists: thumbnail drawable ids for display and image indices for navigation. A fresh
 * grid adapter is then built over those lists. Each cell decodes and scales its thumbnail on
 * demand, sized by a tablet check, and a banner ad is loaded once on create.
 */
package com.sysaria.lordhanumanwallpapers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class FavPage extends Activity {
    Button back1;
    GridView gridView;
    DBHelper helper;
    SQLiteDatabase mydb;
    /**
     * Entry i here and entry i of listID come from the same fav row, so one grid position maps to
     * both the thumbnail and the image index.
     */
    ArrayList<Integer> mThumbIds = new ArrayList<Integer>();
    /**
     * The stored image indices, in grid order; one is passed as the "id" extra when its cell is
     * tapped.
     */
    ArrayList<Integer> listID = new ArrayList<Integer>();
    BitmapDrawable bitmapDrawable;
    Bitmap originalBitmap;
    private InterstitialAd interstitialAd;
    AdRequest adRequestInter;

    /**
     * The listener shows the interstitial as soon as it loads; a failed load does nothing.
     */
    void adMobInterstitialAds() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                interstitialAd.show();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }
        });
        adRequestInter = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequestInter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.grid_layout);
        back1 = (Button) findViewById(R.id.back1);
        gridView = (GridView) findViewById(R.id.grid_view);

        // The lists are still empty here; onResume, which always follows onCreate, fills them and
        // sets a new adapter.
        gridView.setAdapter(new ImageAdapterFav(this));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {


                // If the favourites are indices 5 and 12, tapping the second cell sends id 12.
                Intent i = new Intent(getApplicationContext(), FirstPageFav.class);
                Log.e("listID.get(position)", "" + String.valueOf(listID.get(position)));
                i.putExtra("id", listID.get(position));
                startActivity(i);
            }
        });
        back1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        AdView mAdView = (AdView) findViewById(R.id.adView2);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    public class ImageAdapterFav extends BaseAdapter {
        private Context mContext;

        public ImageAdapterFav(Context c) {
            mContext = c;
        }

        /**
         * Equals the number of rows with isfav=1 found by the last onResume.
         */
        public int getCount() {
            return mThumbIds.size();
        }

        public Object getItem(int position) {
            return mThumbIds.get(position);
        }

        /**
         * Every item reports id 0; the click handler uses position instead.
         */
        public long getItemId(int position) {
            return 0;
        }

        /**
         * convertView is not reused, so every call builds a new view and decodes the full drawable
         * again before scaling it.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView imageView = new ImageView(mContext);
            originalBitmap = null;
            if (originalBitmap != null) {
                originalBitmap.recycle();
                originalBitmap = null;
            }
            System.gc();


            originalBitmap = BitmapFactory.decodeResource(mContext.getResources(), mThumbIds.get(position));
            // Tablets get a 585x585 bitmap in a 685-pixel-tall cell, phones a 415x515 bitmap in a
            // 645-pixel cell; as a background it stretches to fill the cell.
            if (isTablet(mContext)) {
                Log.e("TABLET", "TAB");
                Bitmap resizedBitmap = Bitmap.createScaledBitmap(originalBitmap, 585, 585, true);
                bitmapDrawable = new BitmapDrawable(resizedBitmap);
                imageView.setBackgroundDrawable(bitmapDrawable);
                imageView.setLayoutParams(new GridView.LayoutParams(GridView.LayoutParams.MATCH_PARENT, 685));

                // Drops the reference to the full-size decode so only the scaled copy stays
                // referenced.
                originalBitmap = null;
            } else {
                Log.e("PHONE", "Phone");
                Bitmap resizedBitmap = Bitmap.createScaledBitmap(originalBitmap, 415, 515, true);
                bitmapDrawable = new BitmapDrawable(resizedBitmap);
                imageView.setBackgroundDrawable(bitmapDrawable);
                imageView.setLayoutParams(new GridView.LayoutParams(GridView.LayoutParams.MATCH_PARENT, 645));

                originalBitmap = null;
            }
            return imageView;
        }
    }

    /**
     * Nothing is saved here because onResume reloads everything from the database.
     */
    protected void onPause() {

        super.onPause();
        Log.e("onPause", "onPause");
    }

    /**
     * Rebuilding on every resume means a favourite toggled on another screen appears or disappears
     * on return.
     */
    protected void onResume() {
        super.onResume();
        Log.e("OnResume", "OnResume");
        if (mThumbIds != null) {
            mThumbIds.clear();

        }
        if (listID != null) {
            listID.clear();
        }
        helper = new DBHelper(FavPage.this, DBHelper.DB_NAME, null, 1);
        mydb = helper.getWritableDatabase();
        // Only rows with isfav=1 are listed, in the order the query returns them.
        Cursor c1 = mydb.rawQuery("Select count_id from fav where isfav=? ",
                new String[]{"1"});
        if (c1 != null) {
            if (c1.getCount() > 0) {
                if (c1.moveToFirst()) {
                    do {
                        String str1 = "R.drawable.lordhanumanicons"
                                + c1.getInt(0);
                        Log.e("str1", "" + str1);
                        // Thumbnail drawable is looked up by name from the stored index
                        int id = getResources().getIdentifier(
                                "lordhanumanicons" + c1.getInt(0), "drawable",
                                getPackageName());
                        Log.e("id", "" + id);
                        // Both lists are appended together to keep them aligned; if no drawable
                        // named lordhanumanicons plus the index exists, getIdentifier yields 0 and
                        // 0 is stored.
                        mThumbIds.add(id);
                        listID.add(c1.getInt(0));

                    } while (c1.moveToNext());

                }
                Log.e("Record", "Record");
            } else {
                Log.e("NO Record", "NoRecord");

            }
            c1.close();
        } else {
            Log.e("&^&*^(*&(", "&^*%%*^*&");

        }
        // Closed only after the cursor has been fully read and closed.
        mydb.close();
        // A new adapter makes the grid redraw from the refreshed lists.
        gridView.setAdapter(new ImageAdapterFav(this));
    }

    public static boolean isTablet(Context context) {
        // Masking keeps only the size bits, so large and xlarge screens return true and small and
        // normal ones false.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }


}
