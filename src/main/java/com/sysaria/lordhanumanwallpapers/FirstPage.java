package com.sysaria.lordhanumanwallpapers;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import java.io.IOException;

/**
 * Full-screen viewer of all wallpapers, opened at the page given as the extra "id". The page on
 * screen can be added to the favourites or set as the device wallpaper.
 */
public class FirstPage extends Activity{

	ViewPager mViewPager;
	Button addfav,setwallpaper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.firstpage);
		mViewPager=(ViewPager)findViewById(R.id.viewpager);
		addfav=(Button)findViewById(R.id.addfav);
		setwallpaper=(Button)findViewById(R.id.setwallpaper);

		mViewPager.setAdapter(new AndroidImageAdapter(this));
		mViewPager.setCurrentItem(getIntent().getIntExtra("id", 0));

		addfav.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The page on screen is the wallpaper's index, the count_id of its fav row.
				new DBHelper(FirstPage.this, DBHelper.DB_NAME, null, 1).setFav(mViewPager.getCurrentItem(), 1);
				Toast.makeText(FirstPage.this, "Added to favourites", Toast.LENGTH_SHORT).show();
			}
		});
		setwallpaper.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				applyWallpaper(FirstPage.this, mViewPager.getCurrentItem());
			}
		});
	}

	/**
	 * Makes wallpaper lordhanuman{index} the device wallpaper.
	 */
	static void applyWallpaper(Context context, int index) {
		int id = context.getResources().getIdentifier("lordhanuman" + index, "drawable",
				context.getPackageName());
		try {
			WallpaperManager.getInstance(context).setResource(id);
			Toast.makeText(context, "Wallpaper set", Toast.LENGTH_SHORT).show();
		} catch (IOException e) {
			Toast.makeText(context, "Unable to set wallpaper", Toast.LENGTH_SHORT).show();
		}
	}
}
