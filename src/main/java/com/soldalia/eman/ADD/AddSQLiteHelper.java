/*
 * Declares the contacts table and its column names, and creates the table the first time the
 * database file named by DATABASE_NAME is opened.
 */
package com.soldalia.eman.ADD;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class AddSQLiteHelper extends SQLiteOpenHelper {
    //DB
    private static final int DATABASE_VERSION = 1;
    //Contacts
    protected static final String TABLE_CONTACTS = "contacts";
    //Contacts Table
    public static final String KEY_ID = "id";
    public static final String KEY_NAME = "name";
	public static final String KEY_CONTACT = "phone_number";
	public static final String KEY_TYPE = "phone_type";
    public static final String KEY_TYPER = "phone_typer";
    public static final String KEY_TYPET = "phone_typet";

	private static final String DATABASE_NAME = "contactsManager";

public AddSQLiteHelper(Context context) {
	        super(context, DATABASE_NAME, null, DATABASE_VERSION);
	    }

	    // Creating Tables
	    @Override
	    public void onCreate(SQLiteDatabase db) {
		    // Column order here is typer, typet, type, and positional reads with SELECT * depend
		    // on it.
		    String CREATE_CONTACTS_TABLE = "CREATE TABLE " + TABLE_CONTACTS
	                + "(" + KEY_ID + " INTEGER PRIMARY KEY," + KEY_NAME + " TEXT,"
	                + KEY_CONTACT + " TEXT," + KEY_TYPER + " TEXT,"+ KEY_TYPET + " TEXT,"+ KEY_TYPE + " TEXT" + ")";
	        db.execSQL(CREATE_CONTACTS_TABLE);
	    }

    /**
     * Raising DATABASE_VERSION triggers this on the next open, which drops the table and every
     * saved row before recreating it empty.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	    // Dropping old table
	    db.execSQL("DROP TABLE IF EXISTS " + TABLE_CONTACTS);

	        // Create tables again
	        onCreate(db);
	    }


	 }
