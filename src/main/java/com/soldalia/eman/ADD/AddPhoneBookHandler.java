/*
 * Wraps AddSQLiteHelper to insert, read, update, delete and count rows of the contacts table,
 * converting between AddPhoneBook objects and ContentValues or Cursor rows. Each method asks the
 * helper for a database itself, so callers need no setup beyond the constructor. Ratings cross
 * this layer as strings, and ids are parsed back with Integer.parseInt when rows are read.
 */
package com.soldalia.eman.ADD;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class AddPhoneBookHandler {
    private AddSQLiteHelper dbHelper;

    // Constructor
    public AddPhoneBookHandler(Context context){
        dbHelper = new AddSQLiteHelper(context);}

    // Adding new contact
    int addContact(AddPhoneBook addPhoneBook ) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // KEY_ID is not put into values, so SQLite assigns the INTEGER PRIMARY KEY itself.
        ContentValues values = new ContentValues();
        values.put(dbHelper.KEY_NAME, addPhoneBook.getName()); // User Name
        values.put(dbHelper.KEY_CONTACT, addPhoneBook.getPhoneNumber()); // Cellphone
	    values.put(dbHelper.KEY_TYPE, addPhoneBook.getType());
        values.put(dbHelper.KEY_TYPER, addPhoneBook.getTyper());
        values.put(dbHelper.KEY_TYPET, addPhoneBook.getTypet());

        // insert row
        long insertId = db.insert(dbHelper.TABLE_CONTACTS, null, values);

        db.close();
        // insert returns the new row id as a long, or -1 on failure; the cast keeps ids below 2^31
        // unchanged.
        return (int) insertId;
    }

    // Getting single contact
    AddPhoneBook getContact(int id) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();


        String[] projection =  new String[] { dbHelper.KEY_ID,
                                                    dbHelper.KEY_NAME,
                                                    dbHelper.KEY_CONTACT,
	                                                dbHelper.KEY_TYPE,
                                                    dbHelper.KEY_TYPER,
                                                    dbHelper.KEY_TYPET};
        // The id is bound through selectionArgs rather than concatenated into the SQL.
        String selection = dbHelper.KEY_ID + "=?";

        Cursor cursor = db.query(dbHelper.TABLE_CONTACTS, projection, selection, new String[] { String.valueOf(id) },
                null, null, null, null);

        if (cursor != null) {
            cursor.moveToFirst();
        }

        // Fields are read in projection order, so index 3 is phone_type here, unlike
        // getAllContacts; the caller must pass an existing id, since with no match the cursor has
        // no current row to read.
        AddPhoneBook contact = new AddPhoneBook(Integer.parseInt( cursor.getString(0)),
                cursor.getString(1),
                cursor.getString(2),
		        cursor.getString(3),
                cursor.getString(4),
                cursor.getString(5));
        cursor.close();

        return contact;

    }

    public List<AddPhoneBook> getAllContacts() {
	    SQLiteDatabase db = dbHelper.getWritableDatabase();

        List<AddPhoneBook> addPhoneBookList = new ArrayList<AddPhoneBook>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + dbHelper.TABLE_CONTACTS;
        Cursor cursor = db.rawQuery(selectQuery, null);
        // An empty table makes moveToFirst return false, and the method returns an empty list.
        if (cursor.moveToFirst()) {
            do {
                AddPhoneBook addPhoneBook = new AddPhoneBook();
                // Ids are stored as INTEGER but read through getString and parsed, so "7" becomes
                // 7.
                addPhoneBook.setID(Integer.parseInt(cursor.getString(0)));
                addPhoneBook.setName(cursor.getString(1));
                addPhoneBook.setPhoneNumber(cursor.getString(2));
                // columns follow the table's creation order: phone_typer, phone_typet, phone_type
	            addPhoneBook.setType(cursor.getString(5));
                addPhoneBook.setTyper(cursor.getString(3));
                addPhoneBook.setTypet(cursor.getString(4));
	            addPhoneBookList.add(addPhoneBook);
            } while (cursor.moveToNext());
        }
        cursor.close();
	    return addPhoneBookList;
    }

    public int updateContact(AddPhoneBook addPhoneBook) {
	    SQLiteDatabase db = dbHelper.getWritableDatabase();

        // Every column is overwritten from the object for the row whose id equals getID(); update
        // returns how many rows changed, 0 if that id is absent.
        ContentValues values = new ContentValues();
        values.put(dbHelper.KEY_NAME, addPhoneBook.getName());
        values.put(dbHelper.KEY_CONTACT, addPhoneBook.getPhoneNumber());
	    values.put(dbHelper.KEY_TYPE, addPhoneBook.getType());
        values.put(dbHelper.KEY_TYPER, addPhoneBook.getTyper());
        values.put(dbHelper.KEY_TYPET, addPhoneBook.getTypet());

        // update row
        return db.update(dbHelper.TABLE_CONTACTS, values, dbHelper.KEY_ID + " = ?",
                new String[] { String.valueOf(addPhoneBook.getID()) });
    }

    public void deleteContact(AddPhoneBook contact) {
	    SQLiteDatabase db = dbHelper.getWritableDatabase();
	    // Only the contact's id is used; the matching row is deleted if present, and nothing
	    // happens otherwise.
	    db.delete(dbHelper.TABLE_CONTACTS, AddSQLiteHelper.KEY_ID + " = ?",
			    new String[] { String.valueOf(contact.getID()) });
	    db.close();
    }

    public int getContactsCount() {
        String countQuery = "SELECT  * FROM " + dbHelper.TABLE_CONTACTS;
	    SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        // The count comes from a cursor over all rows, so three saved entries give 3.
        int count = cursor.getCount();
        cursor.close();
        return count;
    }


}
