/*
 * Acts as the device's MediaStore in tests: registered under its authority through Robolectric's
 * ShadowContentResolver, it stores inserted values in a list. insert returns the new list size as
 * the id, and query reports each row with id index+1, so the ids from the two calls agree. Only
 * the first selection argument is compared, against DATA; the selection text and the projection
 * are ignored.
 */
package app.module.ringtone;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.shadows.ShadowContentResolver;

import java.util.ArrayList;
import java.util.List;

/** The device's media store for the tests: rows kept in memory, looked up by their file path. */
public class TestMediaStore extends ContentProvider {

    /**
     * Insertion order determines the ids; tests read this list directly.
     */
    final List<ContentValues> rows = new ArrayList<>();

    public static TestMediaStore install() {
        TestMediaStore store = new TestMediaStore();
        // Registers this instance itself, so it must run before the code under test resolves any
        // MediaStore URI.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, store);
        return store;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        rows.add(values);
        // For example, the first insert into EXTERNAL_CONTENT_URI returns that URI with /1
        // appended.
        return ContentUris.withAppendedId(uri, rows.size());
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns._ID});
        for (int i = 0; i < rows.size(); i++) {
            String data = rows.get(i).getAsString(MediaStore.MediaColumns.DATA);
            // With no arguments every row matches; otherwise the path must match exactly.
            if (args == null || args.length == 0 || args[0].equals(data)) {
                cursor.addRow(new Object[]{data, i + 1});
            }
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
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
