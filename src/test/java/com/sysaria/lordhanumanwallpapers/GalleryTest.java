/*
 * Checks the full gallery: MainPage's 64-thumbnail grid, and the FirstPage pager it opens at the
 * tapped cell. It also checks that FirstPage's favourite and wallpaper buttons act on the page on
 * screen, not on the page it was opened at. Each test starts from the launcher through the
 * StartPageTest helpers.
 */
package com.sysaria.lordhanumanwallpapers;

import static com.sysaria.lordhanumanwallpapers.StartPageTest.favRows;
import static com.sysaria.lordhanumanwallpapers.StartPageTest.follow;
import static com.sysaria.lordhanumanwallpapers.StartPageTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    static MainPage openGallery() {
        StartPage page = start();
        page.findViewById(R.id.maingallery).performClick();
        return follow(page, MainPage.class).get();
    }

    /** Taps grid cell cell of MainPage and opens the FirstPage it starts. */
    static FirstPage view(int cell) {
        MainPage gallery = openGallery();
        ((GridView) gallery.findViewById(R.id.grid_view)).performItemClick(null, cell, 0);
        // The tapped cell's index travels as the extra "id", which FirstPage uses as its starting
        // page.
        return follow(gallery, FirstPage.class).get();
    }

    @Test
    public void galleryShows64ThumbnailsAndBackCloses() {
        MainPage gallery = openGallery();
        GridView grid = gallery.findViewById(R.id.grid_view);
        assertEquals(64, grid.getAdapter().getCount());
        // Items are drawable resource ids, and the last cell, index 63, holds lordhanumanicons63,
        // so cell n maps to thumbnail n.
        assertEquals(R.drawable.lordhanumanicons63, grid.getAdapter().getItem(63));

        gallery.findViewById(R.id.back1).performClick();
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void tappedCellOpensItsWallpaperAndSwipingShowsOthers() {
        FirstPage viewer = view(5);
        assertEquals(5, viewer.getIntent().getIntExtra("id", -1));

        ViewPager pager = viewer.findViewById(R.id.viewpager);
        assertEquals(5, pager.getCurrentItem());
        assertTrue(showsWallpaper(pager, R.drawable.lordhanuman5));
        // ViewPager keeps the pages next to the current one attached, so pages 5 and 6 were
        // already there. Finding lordhanuman7 after moving to 6 proves that the move built a new
        // page.
        pager.setCurrentItem(6);
        assertTrue(showsWallpaper(pager, R.drawable.lordhanuman7));
    }

    /**
     * True if any attached page, not only the one on screen, was drawn from the given resource;
     * each child is cast to ImageView.
     */
    private static boolean showsWallpaper(ViewPager pager, int wallpaper) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            ImageView page = (ImageView) pager.getChildAt(i);
            if (shadowOf(page.getDrawable()).getCreatedFromResId() == wallpaper) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void favouriteMarksThePageOnScreenAndFavPageListsIt() {
        FirstPage viewer = view(5);
        ((ViewPager) viewer.findViewById(R.id.viewpager)).setCurrentItem(6);
        viewer.findViewById(R.id.addfav).performClick();

        // Only row 6 flips to 1. The spaces around " 6:0 " keep the replace from touching 16:0,
        // 26:0, 36:0 and the rest.
        assertEquals(StartPageTest.unmarkedRows().replace(" 6:0 ", " 6:1 "), favRows());

        GridView favourites = FavouritesTest.openFavourites().get().findViewById(R.id.grid_view);
        assertEquals(1, favourites.getAdapter().getCount());
        assertEquals(R.drawable.lordhanumanicons6, favourites.getAdapter().getItem(0));
    }

    @Test
    public void setWallpaperUsesThePageOnScreen() {
        FirstPage viewer = view(5);
        ((ViewPager) viewer.findViewById(R.id.viewpager)).setCurrentItem(6);
        viewer.findViewById(R.id.setwallpaper).performClick();

        // The wallpaper is 6, not 5, because the button reads the pager's current item and not the
        // intent's id.
        assertTrue(WallpaperManager.getInstance(viewer).hasResourceWallpaper(R.drawable.lordhanuman6));
    }
}
