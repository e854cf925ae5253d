/*
 * Drives the favourites flow under Robolectric, from StartPage to FavPage, into FirstPageFav for
 * one favourite, and back. Marks are written straight into the app's fav table through
 * StartPageTest.database(). After each change FavPage is paused and resumed so that it rebuilds
 * its grid from that table.
 */
package com.sysaria.lordhanumanwallpapers;

import static com.sysaria.lordhanumanwallpapers.StartPageTest.database;
import static com.sysaria.lordhanumanwallpapers.StartPageTest.follow;
import static com.sysaria.lordhanumanwallpapers.StartPageTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.database.sqlite.SQLiteDatabase;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    /**
     * Going through StartPage first matters, because its start fills fav with 64 unmarked rows, so
     * the favourites grid opens empty.
     */
    static ActivityController<FavPage> openFavourites() {
        StartPage page = start();
        page.findViewById(R.id.favgallery).performClick();
        return follow(page, FavPage.class);
    }

    @Test
    public void favouritesListOnlyMarkedRowsAndRemovedOneIsGone() {
        ActivityController<FavPage> favourites = openFavourites();
        GridView grid = favourites.get().findViewById(R.id.grid_view);
        assertEquals(0, grid.getAdapter().getCount());

        SQLiteDatabase db = database();
        // Rows 3 and 9 are marked without the UI; the pause and resume below make the open FavPage
        // rebuild its grid from the table.
        db.execSQL("update fav set isfav=1 where count_id in (3, 9)");
        db.close();
        favourites.pause().resume();
        grid = favourites.get().findViewById(R.id.grid_view);
        assertEquals(2, grid.getAdapter().getCount());

        // Position 1 is the second favourite. The assertion expects count_id 9 there, so the grid
        // must list 3 before 9.
        grid.performItemClick(null, 1, 0);
        FirstPageFav shown = follow(favourites.get(), FirstPageFav.class).get();
        assertEquals(9, shown.getIntent().getIntExtra("id", -1));
        ImageView wallpaper = shown.findViewById(R.id.imageview);
        assertEquals(R.drawable.lordhanuman9, shadowOf(wallpaper.getDrawable()).getCreatedFromResId());

        shown.findViewById(R.id.setwallpaper).performClick();
        assertTrue(WallpaperManager.getInstance(shown).hasResourceWallpaper(R.drawable.lordhanuman9));

        // Removing sets isfav back to 0 for row 9 and finishes FirstPageFav, which returns to
        // FavPage.
        shown.findViewById(R.id.removefav).performClick();
        assertTrue(shown.isFinishing());
        favourites.pause().resume();
        grid = favourites.get().findViewById(R.id.grid_view);
        assertEquals(1, grid.getAdapter().getCount());
        // Only row 3 is left. Grid items are thumbnail drawable ids, so the item is
        // lordhanumanicons3 and not the full wallpaper.
        assertEquals(R.drawable.lordhanumanicons3, grid.getAdapter().getItem(0));

        favourites.get().findViewById(R.id.back1).performClick();
        assertTrue(favourites.get().isFinishing());
    }
}
