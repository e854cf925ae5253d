/*
 * Holds the shared helpers for the app's tests and checks StartPage itself. start() launches the
 * app as the launcher does, and follow() opens the activity that was started last. database(),
 * favRows() and unmarkedRows() read the fav table, which has one count_id and isfav row per
 * wallpaper. The tests cover the banner, how start fills or rebuilds fav, the rate button with and
 * without a market app, and the about screen.
 */
package com.sysaria.lordhanumanwallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.view.View;
import android.widget.ViewFlipper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class StartPageTest {

    /** Starts the app as Android does: the launcher intent of the package. */
    static StartPage start() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // setup() runs the activity through create, start and resume, so StartPage's work on fav
        // is done by the time this returns.
        return Robolectric.buildActivity(StartPage.class, launch).setup().get();
    }

    /** Follows the activity that from started last, as Android would start it. */
    static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent from the queue, so each start can be followed
        // once. With none started it returns null, and the next line then throws
        // NullPointerException.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        // Building from the captured intent keeps its extras, such as the "id" that FirstPage and
        // FirstPageFav read.
        return Robolectric.buildActivity(type, next).setup();
    }

    static SQLiteDatabase database() {
        // This uses the same name and version as the app, so it opens the app's own database;
        // callers close it.
        return new DBHelper(RuntimeEnvironment.getApplication(), DBHelper.DB_NAME, null, 1).getWritableDatabase();
    }

    /** The rows of fav as "count_id:isfav" in row order. */
    static String favRows() {
        SQLiteDatabase db = database();
        StringBuilder rows = new StringBuilder();
        // Ordering by id gives insertion order, so a fresh table reads "0:0 1:0" up to "63:0", the
        // same string that unmarkedRows() builds.
        try (Cursor c = db.rawQuery("Select count_id, isfav from fav order by id", null)) {
            while (c.moveToNext()) {
                rows.append(c.getInt(0)).append(':').append(c.getInt(1)).append(' ');
            }
        }
        db.close();
        return rows.toString().trim();
    }

    static String unmarkedRows() {
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < 64; i++) {
            rows.append(i).append(":0 ");
        }
        return rows.toString().trim();
    }

    @Test
    public void firstStartShowsBannerAndFillsFavWith64UnmarkedRows() {
        StartPage page = start();

        ViewFlipper banner = page.findViewById(R.id.viewflipper);
        assertEquals(5, banner.getChildCount());
        assertEquals(true, banner.isAutoStart());
        assertEquals(unmarkedRows(), favRows());
    }

    @Test
    public void startRebuildsFavOfAnotherSizeAndKeepsOneOf64() {
        start();
        SQLiteDatabase db = database();
        db.execSQL("update fav set isfav=1 where count_id=7");
        db.close();
        // This second start finds 64 rows and keeps them, including the mark on row 7.
        start();
        assertEquals(unmarkedRows().replace(" 7:0 ", " 7:1 "), favRows());

        db = database();
        ContentValues extra = new ContentValues();
        extra.put("count_id", 64);
        extra.put("isfav", 1);
        // A 65th row, count_id 64, means the table no longer holds 64 rows, so the next start
        // rebuilds fav and the mark on 7 is lost too.
        db.insert("fav", null, extra);
        db.close();
        start();
        assertEquals(unmarkedRows(), favRows());
    }

    @Test
    public void rateAppOpensMarketOrToastsWithoutOne() {
        StartPage page = start();
        page.findViewById(R.id.rateapp).performClick();
        Intent market = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals(Uri.parse("market://details?id=com.sysaria.lordhanumanwallpapers"), market.getData());

        // From here on, an intent that no activity resolves makes startActivity throw
        // ActivityNotFoundException. The market intent was already taken off the queue above, so
        // null means that no new start was recorded.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        page.findViewById(R.id.rateapp).performClick();
        assertNull(shadowOf(page).getNextStartedActivity());
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void moreAppOpensAbout() {
        StartPage page = start();
        page.findViewById(R.id.moreapp).performClick();
        ApplicationAbout about = follow(page, ApplicationAbout.class).get();

        ArrayList<View> shown = new ArrayList<>();
        about.getWindow().getDecorView().findViewsWithText(shown, about.getString(R.string.about_text),
                View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, shown.size());
    }
}
