/*
 * Shows the wallpaper thumbnail grid built by ImageAdapter and loads a banner ad under it. Tapping
 * a cell opens FirstPage with that cell's position, and the back button closes this screen.
 */
package com.sysaria.lordhanumanwallpapers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainPage extends Activity{

	Button back1;
	private InterstitialAd interstitialAd;
	AdRequest adRequestInter;
	
	
	
	/**
	 * Builds an interstitial ad and requests it; the listener shows the ad as soon as it loads,
	 * and a failed load does nothing.
	 */
	void adMobInterstitialAds(){
		
		 interstitialAd=new InterstitialAd(MainPage.this);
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
	        back1=(Button)findViewById(R.id.back1);
	     
	        GridView gridview = (GridView) findViewById(R.id.grid_view);
	        
	        gridview.setAdapter(new ImageAdapter(this));
	        
	        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	            @Override
	            public void onItemClick(AdapterView<?> parent, View v,int position, long id) {
	     	    	Intent i=new Intent(getApplicationContext(),FirstPage.class);
	     	    	// The grid position (0 to 63) is passed as the "id" extra, because
	     	    	// ImageAdapter gives every item the same id of 0.
	     	    	i.putExtra("id", position);
	     	    	startActivity(i);
	            }
	        });
	        back1.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Finishing returns to whichever screen started this one.
					finish();
				}
			});
	        
	        AdView mAdView = (AdView) findViewById(R.id.adView2);
			    AdRequest adRequest = new AdRequest.Builder().build();
			    // The banner request is sent last, after the grid and its listeners are in place.
			    mAdView.loadAd(adRequest);
			    
	        
	    }
}
