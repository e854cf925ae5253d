/*
 * Runs the home screen: a five-image slideshow that cross-fades every two seconds, plus four
 * buttons that open the main gallery, the favourites screen, the app's store page and the about
 * screen. Before loading a banner ad, onCreate makes the "fav" table match imagesList. It counts
 * the table's rows, and if that count differs from the list's 64 entries, it deletes every row and
 * inserts one per index with isfav 0. A matching count leaves the table alone, so any favourite
 * flags already saved are kept.
 */
package com.sysaria.lordhanumanwallpapers;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class StartPage extends Activity {
	private ViewFlipper mViewFlipper;
	Button maingallery,favgallery,rateapp,moreapp;
	 SharedPreferences prefs = null;
	 DBHelper helper;
	 SQLiteDatabase mydb;
	 /**
	  * Holds the 64 full-size wallpaper ids in index order; in this class only its size is read,
	  * as the number of rows the "fav" table must have.
	  */
	 ArrayList<Integer> imagesList=new ArrayList<Integer>();
	 
  @Override
    protected void onCreate(Bundle savedInstanceState) {
  	
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.startpage);
        maingallery=(Button)findViewById(R.id.maingallery);
        favgallery=(Button)findViewById(R.id.favgallery);
        rateapp=(Button)findViewById(R.id.rateapp);
        moreapp=(Button)findViewById(R.id.moreapp);
        
        mViewFlipper = (ViewFlipper) this.findViewById(R.id.viewflipper);
        // Adds one full-bleed image view per entry in resources; the field is set at construction,
        // so it is filled in before onCreate runs.
        for(int i=0;i<resources.length;i++){
        	ImageView imageView = new ImageView(this);
        	imageView.setImageResource(resources[i]);
        	imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        	mViewFlipper.addView(imageView);
        }
        
        mViewFlipper.setAutoStart(true);
        // Flips every 2000 ms, starting on its own, with a fade out of the old image and a fade in
        // of the new one.
        mViewFlipper.setFlipInterval(2000);
        mViewFlipper.setInAnimation(this,android.R.anim.fade_in);
        mViewFlipper.setOutAnimation(this,android.R.anim.fade_out);
        
        // List order gives each wallpaper its index, which is the count_id written to the "fav"
        // table below.
        imagesList.add(R.drawable.lordhanuman0);
        imagesList.add(R.drawable.lordhanuman1);
        imagesList.add(R.drawable.lordhanuman2);
        imagesList.add(R.drawable.lordhanuman3);
        imagesList.add(R.drawable.lordhanuman4);
        imagesList.add(R.drawable.lordhanuman5);
        imagesList.add(R.drawable.lordhanuman6);
        imagesList.add(R.drawable.lordhanuman7);
        imagesList.add(R.drawable.lordhanuman8);
        imagesList.add(R.drawable.lordhanuman9);
        imagesList.add(R.drawable.lordhanuman10);
        imagesList.add(R.drawable.lordhanuman11);
        imagesList.add(R.drawable.lordhanuman12);
        imagesList.add(R.drawable.lordhanuman13);
        imagesList.add(R.drawable.lordhanuman14);
        imagesList.add(R.drawable.lordhanuman15);
        imagesList.add(R.drawable.lordhanuman16);
        imagesList.add(R.drawable.lordhanuman17);
        imagesList.add(R.drawable.lordhanuman18);
        imagesList.add(R.drawable.lordhanuman19);
        imagesList.add(R.drawable.lordhanuman20);
        imagesList.add(R.drawable.lordhanuman21);
        imagesList.add(R.drawable.lordhanuman22);
        imagesList.add(R.drawable.lordhanuman23);
        imagesList.add(R.drawable.lordhanuman24);
        imagesList.add(R.drawable.lordhanuman25);
        imagesList.add(R.drawable.lordhanuman26);
        imagesList.add(R.drawable.lordhanuman27);
        imagesList.add(R.drawable.lordhanuman28);
        imagesList.add(R.drawable.lordhanuman29);
        imagesList.add(R.drawable.lordhanuman30);
        imagesList.add(R.drawable.lordhanuman31);
        imagesList.add(R.drawable.lordhanuman32);
        imagesList.add(R.drawable.lordhanuman33);
        imagesList.add(R.drawable.lordhanuman34);
        imagesList.add(R.drawable.lordhanuman35);
        imagesList.add(R.drawable.lordhanuman36);
        imagesList.add(R.drawable.lordhanuman37);
        imagesList.add(R.drawable.lordhanuman38);
        imagesList.add(R.drawable.lordhanuman39);
        imagesList.add(R.drawable.lordhanuman40);
        imagesList.add(R.drawable.lordhanuman41);
        imagesList.add(R.drawable.lordhanuman42);
        imagesList.add(R.drawable.lordhanuman43);
        imagesList.add(R.drawable.lordhanuman44);
        imagesList.add(R.drawable.lordhanuman45);
        imagesList.add(R.drawable.lordhanuman46);
        imagesList.add(R.drawable.lordhanuman47);
        imagesList.add(R.drawable.lordhanuman48);
        imagesList.add(R.drawable.lordhanuman49);
        imagesList.add(R.drawable.lordhanuman50);
        imagesList.add(R.drawable.lordhanuman51);
        imagesList.add(R.drawable.lordhanuman52);
        imagesList.add(R.drawable.lordhanuman53);
        imagesList.add(R.drawable.lordhanuman54);
        imagesList.add(R.drawable.lordhanuman55);
        imagesList.add(R.drawable.lordhanuman56);
        imagesList.add(R.drawable.lordhanuman57);
        imagesList.add(R.drawable.lordhanuman58);
        imagesList.add(R.drawable.lordhanuman59);
        imagesList.add(R.drawable.lordhanuman60);
        imagesList.add(R.drawable.lordhanuman61);
        imagesList.add(R.drawable.lordhanuman62);
        imagesList.add(R.drawable.lordhanuman63);
        
        maingallery.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				Intent in=new Intent(StartPage.this,MainPage.class);
				startActivity(in);
			}
		});
        
        favgallery.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				Intent in=new Intent(StartPage.this,FavPage.class);
				startActivity(in);
			}
		});
        
        rateapp.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				launchMarket();
			}
		});
        
        moreapp.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				Intent in=new Intent(StartPage.this,ApplicationAbout.class);
				startActivity(in);
			}
		});
        
       
        // Opens the database through DBHelper at version 1; the writable handle is needed because
        // the table may be rewritten.
        helper=new DBHelper(this, DBHelper.DB_NAME, null, 1);
        mydb=helper.getWritableDatabase();
        
        // Every row is selected only so that the cursor's count can be compared with the list
        // size.
        Cursor c1=mydb.rawQuery("Select * from fav",null);
        int countrec=c1.getCount();
        
        
        // Example: on an empty table, 0 does not equal 64, so rows with count_id 0 to 63 are
        // inserted. A later start finds 64 rows and skips the rebuild. Any other count, say 65
        // rows after duplicate inserts, clears the whole table and resets every flag to 0.
        if(countrec!=imagesList.size())
        {
        	Log.e("FirstDataLoadDatabase","FirstDataLoadDatabase");
        	// A null where clause deletes every row, so no stale or duplicate count_id survives
        	// the rebuild.
        	mydb.delete("fav", null, null);
        	for(int i=0;i<imagesList.size();i++)
        	{
        		ContentValues cv=new ContentValues();
        		// count_id matches the wallpaper's index in imagesList, and isfav starts at 0 (not
        		// a favourite).
        		cv.put("count_id", i);
        		cv.put("isfav", 0);
        		mydb.insert("fav", null, cv);
        	}
        	
        }
        else
        {
        	Log.e("No need to load","No need to load");
        }
        // The cursor is closed before the database it reads from; the database is not used again
        // in this method.
        c1.close();
        mydb.close();
        
        AdView mAdView = (AdView) findViewById(R.id.adView3);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
       
    }
 
  /**
   * Opens this package's store listing through the market URI scheme; if no installed app handles
   * that scheme, startActivity throws ActivityNotFoundException, which is caught and shown to the
   * user as a toast.
   */
  private void launchMarket() {
      Uri uri = Uri.parse("market://details?id=com.sysaria.lordhanumanwallpapers");
      Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
      try {
          startActivity(myAppLinkToMarket);
      } catch (ActivityNotFoundException e) {
          Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show();
      }
  }
  
  /**
   * Five entries that all point to the same drawable, so the slideshow shows one image fading into
   * itself.
   */
  int[] resources = new int[] {R.drawable.imagebg, R.drawable.imagebg,R.drawable.imagebg,R.drawable.imagebg,R.drawable.imagebg};

}
