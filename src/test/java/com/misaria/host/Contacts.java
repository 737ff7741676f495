/*
 * Serves two fixed phone contacts through a content provider, answering queries with name and
 * number columns and ignoring writes.
 */
package com.misaria.host;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

/**
 * The phone's address book (the system contacts provider), with the contacts a person has saved.
 * Row n of the phone numbers is content://com.android.contacts/data/phones/n.
 */
public class Contacts extends ContentProvider {

    /** Name and number of each saved contact. */
    static final String[][] SAVED = {{"Asha Patil", "+91 98765-01234"}, {"Office", "020 2612 3456"}};

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        // Each row holds the display name and then the phone number, filled from SAVED.
        MatrixCursor cursor = new MatrixCursor(new String[]{ContactsContract.Contacts.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER});
        String id = uri.getLastPathSegment();
        for (int i = 0; i < SAVED.length; i++) {
            // A last segment of phones returns every contact; a row index such as 0 returns only
            // that row (Asha Patil); any other segment gives an empty cursor.
            if (id.equals("phones") || id.equals(String.valueOf(i))) {
                cursor.addRow(SAVED[i]);
            }
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        // Every URI reports the single phone item type, the phones list included.
        return ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Writes change nothing: insert returns no URI, and delete and update report zero rows.
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
