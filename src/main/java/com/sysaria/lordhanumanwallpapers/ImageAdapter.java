/*
 * Supplies 64 fixed drawable resource ids as the items of a grid, turning each one into a scaled
 * image view on request. getCount and getItem read straight from mThumbIds. getView decodes the
 * resource at the given position, scales it to one of two fixed pixel sizes chosen by isTablet,
 * and sets the result as the background of a new ImageView. The bitmap and drawable fields are
 * shared by every getView call and are overwritten each time, so between calls they refer only to
 * the last item built.
 */
package com.sysaria.lordhanumanwallpapers;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ImageAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Reassigned on every getView call rather than kept per item, so they never hold more than the
     * most recent decode and scale.
     */
    BitmapDrawable bitmapDrawable;
    Bitmap originalBitmap,resizedBitmap;
    
    public ImageAdapter(Context c) {
        mContext = c;
    }

    public int getCount() {
        return mThumbIds.length;
    }

    public Object getItem(int position) {
        return mThumbIds[position];
    }

    /**
     * Every position reports id 0, so ids cannot tell items apart; callers must rely on the
     * position instead, as MainPage's click handler does.
     */
    public long getItemId(int position) {
        return 0;
    }

    // create a new ImageView for each item referenced by the Adapter
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
    	    // A fresh view is created on every call and convertView is never reused, so each
    	    // scroll builds a new view and a new bitmap.
    	    imageView = new ImageView(mContext);
      
        
    originalBitmap=null;        
    if(originalBitmap!=null){
    	originalBitmap.recycle();
    	originalBitmap=null;
    }
    
    System.gc();
    
    
  
    	// Decodes the whole resource first; the scaled copy below is made from this full bitmap.
    	originalBitmap = BitmapFactory.decodeResource(mContext.getResources(), mThumbIds[position]);
        
    	if(isTablet(mContext))  
         {    
    		 Log.e("TABLET","TAB");
    		 
    		  // Large and extra-large screens get a 685 x 585 pixel bitmap with filtering on,
    		  // shown as the background of a cell 685 pixels tall, so the background is drawn to
    		  // the cell's bounds rather than its own size.
    		  resizedBitmap = Bitmap.createScaledBitmap(originalBitmap, 685, 585, true);
    		  bitmapDrawable = new BitmapDrawable(resizedBitmap);
    		 imageView.setBackgroundDrawable(bitmapDrawable);
    		 imageView.setLayoutParams(new AbsListView.LayoutParams(0, 685));
    		 originalBitmap=null;
         }     
     else
         { 
    		 Log.e("PHONE","Phone");
    		 
    		  // Other screens get a 415 x 515 pixel bitmap in a cell that fills the column width
    		  // and is 645 pixels tall.
    		  resizedBitmap = Bitmap.createScaledBitmap(originalBitmap, 415, 515, true);
    		  bitmapDrawable = new BitmapDrawable(resizedBitmap);
    		 imageView.setBackgroundDrawable(bitmapDrawable);
    		 imageView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT, 645));
    		 originalBitmap=null;         
         }  

        return imageView;
    }

    // references to our images
    public  Integer[] mThumbIds = {
            R.drawable.lordhanumanicons0, R.drawable.lordhanumanicons1,
            R.drawable.lordhanumanicons2, R.drawable.lordhanumanicons3,
            R.drawable.lordhanumanicons4, R.drawable.lordhanumanicons5,
            R.drawable.lordhanumanicons6, R.drawable.lordhanumanicons7,
            R.drawable.lordhanumanicons8, R.drawable.lordhanumanicons9,
            R.drawable.lordhanumanicons10, R.drawable.lordhanumanicons11,
            R.drawable.lordhanumanicons12, R.drawable.lordhanumanicons13,
            R.drawable.lordhanumanicons14, R.drawable.lordhanumanicons15,
            R.drawable.lordhanumanicons16, R.drawable.lordhanumanicons17,
            R.drawable.lordhanumanicons18, R.drawable.lordhanumanicons19,
            R.drawable.lordhanumanicons20, R.drawable.lordhanumanicons21,
            R.drawable.lordhanumanicons22, R.drawable.lordhanumanicons23,
            R.drawable.lordhanumanicons24, R.drawable.lordhanumanicons25,
            R.drawable.lordhanumanicons26, R.drawable.lordhanumanicons27,
            R.drawable.lordhanumanicons28, R.drawable.lordhanumanicons29,
            R.drawable.lordhanumanicons30, R.drawable.lordhanumanicons31,
            R.drawable.lordhanumanicons32, R.drawable.lordhanumanicons33,
            R.drawable.lordhanumanicons34, R.drawable.lordhanumanicons35,
            R.drawable.lordhanumanicons36, R.drawable.lordhanumanicons37,
            R.drawable.lordhanumanicons38, R.drawable.lordhanumanicons39,
            R.drawable.lordhanumanicons40, R.drawable.lordhanumanicons41,
            R.drawable.lordhanumanicons42, R.drawable.lordhanumanicons43,
            R.drawable.lordhanumanicons44, R.drawable.lordhanumanicons45,
            R.drawable.lordhanumanicons46, R.drawable.lordhanumanicons47,
            R.drawable.lordhanumanicons48, R.drawable.lordhanumanicons49,
            R.drawable.lordhanumanicons50, R.drawable.lordhanumanicons51,
            R.drawable.lordhanumanicons52, R.drawable.lordhanumanicons53,
            R.drawable.lordhanumanicons54, R.drawable.lordhanumanicons55,
            R.drawable.lordhanumanicons56, R.drawable.lordhanumanicons57,
            R.drawable.lordhanumanicons58, R.drawable.lordhanumanicons59,
            R.drawable.lordhanumanicons60, R.drawable.lordhanumanicons61,
            R.drawable.lordhanumanicons62, R.drawable.lordhanumanicons63,
    };
    
    /**
     * Masks screenLayout down to its size bits and compares them with the platform's ordered size
     * constants, so large and extra-large screens give true while small, normal and undefined
     * sizes give false; for example, extra-large (4) is at least large (3) and returns true.
     */
    public static boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
    
}
