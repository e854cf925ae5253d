package com.sysaria.lordhanumanwallpapers;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelper extends SQLiteOpenHelper {
    public static String DB_NAME = "lordhanuman_app";

    // The passed name, factory and version are ignored; the fixed database is always used.
    public DBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, DB_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Each row ties an image index (count_id) to a flag. FavPage lists only the rows whose
        // isfav is 1.
        db
                .execSQL("Create table if not exists fav (id  integer primary key autoincrement,count_id integer,isfav integer)");
    }

    /**
     * Sets isfav (1 a favourite, 0 not) on the row of image index countId.
     */
    public void setFav(int countId, int isfav) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("isfav", isfav);
        db.update("fav", cv, "count_id=?", new String[]{String.valueOf(countId)});
        db.close();
    }

    /**
     * The version is fixed at 1 in the constructor, so this never runs.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
