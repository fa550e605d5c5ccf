/*
 * Serves fixed phone rows to any contacts query, so activity tests can run without a device
 * contact list. fill stores the rows in a static and registers this class under the
 * ContactsContract authority. Each query then returns every stored row under three columns (raw
 * contact id, display name, number) and ignores the uri, projection, selection and sort order.
 * Inserts, updates and deletes change nothing.
 */
package app.callshow.ui;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import org.robolectric.Robolectric;

/** A contacts provider for tests: the phone rows given to fill(), one per {raw id, name, number}. */
public class TestContacts extends ContentProvider {

    /**
     * Shared by every instance. Each fill call replaces it rather than appending to it, and it
     * holds no rows until the first fill.
     */
    private static String[][] rows = {};

    public static void fill(String[]... phoneRows) {
        rows = phoneRows;
        // query reads rows at call time, so rows set by a later fill are also returned after
        // registration.
        Robolectric.setupContentProvider(TestContacts.class, ContactsContract.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        // The columns follow the order of each row array: {raw id, name, number}. A row of any
        // other length makes addRow throw.
        MatrixCursor cursor = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER});
        for (String[] row : rows) {
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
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
