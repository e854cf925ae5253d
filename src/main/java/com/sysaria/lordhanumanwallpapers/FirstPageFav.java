package com.sysaria.lordhanumanwallpapers;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

/**
 * Shows the favourite whose image index (count_id) FavPage passes as the extra "id". It can be
 * removed from the favourites or set as the device wallpaper.
 */
public class FirstPageFav extends Activity {
    ImageView imageView;
    Button removefav, setwallpaper;
    int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.firstpagefav);
        imageView = (ImageView) findViewById(R.id.imageview);
        removefav = (Button) findViewById(R.id.removefav);
        setwallpaper = (Button) findViewById(R.id.setwallpaper);

        id = getIntent().getIntExtra("id", 0);
        // Wallpaper drawable is looked up by name from the index, as FavPage does for thumbnails
        imageView.setImageResource(getResources().getIdentifier(
                "lordhanuman" + id, "drawable", getPackageName()));

        removefav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DBHelper(FirstPageFav.this, DBHelper.DB_NAME, null, 1).setFav(id, 0);
                Toast.makeText(FirstPageFav.this, "Removed from favourites", Toast.LENGTH_SHORT).show();
                // FavPage rebuilds its grid when it resumes, so the removed one is gone there.
                finish();
            }
        });
        setwallpaper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FirstPage.applyWallpaper(FirstPageFav.this, id);
            }
        });
    }
}
