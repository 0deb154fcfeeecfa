/*
 * Stores bookmarks in one SQLite table and reads them back. SQLiteOpenHelper runs onCreate when
 * the database is first made and onUpgrade when DATABASE_VERSION rises. addBookmark and
 * getBookmarks each open the database, do one operation and close it.
 */
package com.soldalia.eman;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Owns database "bookmarksManager", version 1, holding the bookmarks table. The id is the
 * database's, so every save adds a row.
 */
public class MyHelperDB extends SQLiteOpenHelper {
    /**
     * Raising this number runs onUpgrade, which drops the table and every saved bookmark with it.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "bookmarksManager";
    private static final String TABLE_BOOKMARKS = "bookmarks";
    private static final String KEY_ID = "id";
    private static final String KEY_NAME = "name";
    private static final String KEY_PAGE = "page_number";
    private static final String KEY_COMMENT = "comment";

    public MyHelperDB(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // An INTEGER PRIMARY KEY column is SQLite's rowid, so an insert that leaves out the id
        // gets a new one, one higher than the largest id so far.
        db.execSQL("CREATE TABLE " + TABLE_BOOKMARKS + "(" + KEY_ID + " INTEGER PRIMARY KEY,"
                + KEY_NAME + " TEXT," + KEY_PAGE + " INTEGER," + KEY_COMMENT + " TEXT" + ")");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The old rows are not copied across. The table is dropped and then built again empty.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_BOOKMARKS);
        onCreate(db);
    }

    /**
     * The bookmark's own id is never written. Saving the same page twice therefore gives two rows.
     */
    public void addBookmark(BookmarkandCommentClass bookmark) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_NAME, bookmark.getName());
        values.put(KEY_PAGE, bookmark.getPageNumber());
        values.put(KEY_COMMENT, bookmark.getComment());
        db.insert(TABLE_BOOKMARKS, null, values);
        db.close();
    }

    /**
     * Every stored bookmark, in the order saved.
     */
    public List<BookmarkandCommentClass> getBookmarks() {
        SQLiteDatabase db = getReadableDatabase();
        List<BookmarkandCommentClass> bookmarks = new ArrayList<BookmarkandCommentClass>();
        // Ordering by id returns rows in insert order, because no code here deletes rows and ids
        // only grow. SessionScreenTest relies on this when it takes the last entry as the newest.
        Cursor cursor = db.query(TABLE_BOOKMARKS, new String[] { KEY_ID, KEY_NAME, KEY_PAGE, KEY_COMMENT },
                null, null, null, null, KEY_ID);
        while (cursor.moveToNext()) {
            // Column indexes 0 to 3 follow the projection order above. An empty table gives an
            // empty list.
            bookmarks.add(new BookmarkandCommentClass(cursor.getInt(0), cursor.getString(1),
                    cursor.getInt(2), cursor.getString(3)));
        }
        cursor.close();
        db.close();
        return bookmarks;
    }
}
