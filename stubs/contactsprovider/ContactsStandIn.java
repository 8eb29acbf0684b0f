/*
 * Stand-in for the phone's contacts provider, which is not part of this app. It answers
 * ContactsContract.AUTHORITY from an in-memory SQLite database: raw contacts (contact_id,
 * account_type), contacts (display_name, last_time_contacted, photo_thumb_uri; has_phone_number
 * follows from the phone rows) and phone rows (contact_id, number, type). Rows are put in with
 * ContentResolver.insert on RawContacts, Contacts and CommonDataKinds.Phone; queries take the
 * caller's projection, selection and arguments.
 */
package contactsprovider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.ContactsContract;

public class ContactsStandIn extends ContentProvider {

    private static final String[] TABLES = {"raw_contacts", "contacts_table", "phones"};
    private static final String[] VIEWS = {"raw_contacts", "contacts", "phones"};
    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        MATCHER.addURI(ContactsContract.AUTHORITY, "raw_contacts", 0);
        MATCHER.addURI(ContactsContract.AUTHORITY, "contacts", 1);
        MATCHER.addURI(ContactsContract.AUTHORITY, "data/phones", 2);
    }

    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE raw_contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " contact_id INTEGER, account_type TEXT)");
        db.execSQL("CREATE TABLE contacts_table (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " display_name TEXT, last_time_contacted INTEGER NOT NULL DEFAULT 0, photo_thumb_uri TEXT)");
        db.execSQL("CREATE TABLE phones (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " contact_id INTEGER, data1 TEXT, data2 INTEGER NOT NULL DEFAULT 0)");
        db.execSQL("CREATE VIEW contacts AS SELECT c.*, EXISTS (SELECT 1 FROM phones p"
                + " WHERE p.contact_id = c._id) AS has_phone_number FROM contacts_table c");
        return true;
    }

    private int match(Uri uri) {
        int code = MATCHER.match(uri);
        if (code < 0) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        return code;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        return db.query(VIEWS[match(uri)], projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Contacts rows are inserted directly here; the real provider builds contacts from raw
        // contacts and rejects inserts on Contacts.
        long id = db.insertOrThrow(TABLES[match(uri)], null, values);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return db.update(TABLES[match(uri)], values, selection, selectionArgs);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return db.delete(TABLES[match(uri)], selection, selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        // Always null here; the real provider answers with each URI's MIME type, such as
        // Contacts.CONTENT_TYPE for contacts.
        return null;
    }
}
