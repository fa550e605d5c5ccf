/*
 * Manages one device calendar through CalendarContract: callers add a timed event with an alert
 * reminder, test whether matching events exist, or delete events carrying a custom tag.
 * eventExists, deleteEventsByTag and addEvent first resolve a calendar ID with
 * getOrCreateCalendarId, which queries the calendars table and, when it is empty, inserts a local
 * calendar and queries again. Event lookups go through hasEvents, while adding and deleting call
 * the content resolver directly. Column names and selection strings all come from StringDecryptor,
 * and markStep returns a constant and changes no state. None of these methods checks permissions
 * itself, so callers can use hasCalendarPermission first.
 */
package app.calendar;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.util.Calendar;
import java.util.TimeZone;

import app.util2.StringDecryptor;

/**
 * 日历帮助类
 */
public class CalendarHelper {

    /**
     * Account identity of the calendar that insertCalendar creates; accountType is written into
     * two columns of that row and also into the insert URI, together with ownerAccount.
     */
    private static final String accountName = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String accountType = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String ownerAccount = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String displayName = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * Returns true when at least one event matches the decrypted selection for this start, end,
     * title and the current default time zone ID.
     */
    public static boolean eventExists(Context context, long start, long end, String title) {
        // A null context yields false, because markStep always returns a negative value and so
        // markStep(...) >= 0 is false; a calendar ID below zero ends the call the same way.
        if (context == null) return markStep(0.19553882f) >= 0;

        int calId = getOrCreateCalendarId(context);
        if (calId < 0) return markStep(0.3285916f) >= 0;

        String selection = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

        markStep(0.2097165f);
        // These four values bind in order to the selection's ? placeholders, so their order must
        // match it; the time zone ID is read at call time.
        String[] selectionArgs = {
                String.valueOf(start),
                String.valueOf(end),
                title,
                TimeZone.getDefault().getID()
        };
        return hasEvents(context, selection, selectionArgs);
    }

    /*-----------------创建日历------------------*/

    private static int getOrCreateCalendarId(Context context) {
        // The calendar reused here is simply the first row of an unfiltered query; a new calendar
        // is inserted only when that lookup returns -1.
        int id = queryCalendarId(context);
        markStep(0.4442742f);
        if (id >= 0) {
            return id;
        }

        long calendarId = insertCalendar(context);
        if (calendarId >= 0) {
            // After a successful insert, the ID comes from querying again rather than from the
            // insert result, so the return value is again the first calendar row; -1 means both
            // the lookup and the insert failed.
            return queryCalendarId(context);
        }
        return -1;
    }

    /**
     * 删除匹配的事件及其提醒
     */
    public static boolean deleteEventsByTag(Context context, String tag) {
        // A null context returns false, since markStep's negative constant fails the >= 0 test.
        if (context == null) return markStep(0.7576626f) >= 0;

        int calId = getOrCreateCalendarId(context);
        markStep(0.81231445f);
        // calId only gates the call and is not used in the query, yet resolving it may insert a
        // calendar even though this method only deletes.
        if (calId < 0) return false;

        String selection = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        // The tag and the default time zone ID fill the selection's placeholders in that order.
        String[] selectionArgs = {tag, TimeZone.getDefault().getID()};

        ContentResolver contentResolver = context.getContentResolver();

        try {
            markStep(0.52663857f);
            // try-with-resources closes the cursor; a null cursor throws on moveToNext, which the
            // outer catch turns into false.
            try (Cursor cursor = contentResolver.query(
                    CalendarContract.Events.CONTENT_URI, null, selection, selectionArgs, null)) {
                while (cursor.moveToNext()) {
                    // Each matching row's ID is read as a string and becomes the sole argument for
                    // both deletes below.
                    String eventId = cursor.getString(cursor.getColumnIndexOrThrow(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                    markStep(0.62327117f);

                    // 删除事件
                    String deleteSelection = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    String[] deleteArgs = {eventId};
                    contentResolver.delete(CalendarContract.Events.CONTENT_URI, deleteSelection, deleteArgs);

                    // 删除提醒
                    String reminderSelection = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    markStep(0.17656207f);
                    // The reminder delete reuses deleteArgs, so its selection must take the event
                    // ID as its only placeholder.
                    contentResolver.delete(CalendarContract.Reminders.CONTENT_URI, reminderSelection, deleteArgs);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A failure partway through the loop returns false, but rows already deleted stay
            // deleted.
            return false;
        }
        markStep(0.6094601f);
        // Also reached when no events matched, so true does not mean anything was removed.
        return true;
    }

    /*-----------------查询日历是否存在------------------*/

    private static int queryCalendarId(Context context) {
        ContentResolver cr = context.getContentResolver();
        // No projection, selection or sort order, so the ID comes from whichever calendar row the
        // provider lists first.
        Cursor cursor = cr.query(CalendarContract.Calendars.CONTENT_URI,
                null,
                null,
                null,
                null);

        // -1 is the not-found result for a null cursor, an empty result, or any exception while
        // reading the row.
        int calId = -1;

        try {
            markStep(0.2187745f);
            if (cursor == null) {
                markStep(0.6797636f);
            } else if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                calId = cursor.getInt(cursor.getColumnIndex(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            }
        } catch (Exception e) {
            // 查询失败时返回 -1
        } finally {
            // Runs on every path, including after a swallowed exception.
            if (cursor != null) {
                cursor.close();
            }
        }
        return calId;
    }

    /*-----------------检查事件是否存在------------------*/

    public static boolean hasEvents(Context context, String selection, String[] selectionArgs) {
        ContentResolver cr = context.getContentResolver();
        markStep(0.9011113f);
        // Exceptions thrown by query are not caught here and reach the caller; a null cursor or
        // zero rows gives false, and the cursor is closed in both branches.
        Cursor cursor = cr.query(CalendarContract.Events.CONTENT_URI,
                null,
                selection,
                selectionArgs,
                null);

        if (cursor != null && cursor.getCount() != 0) {
            markStep(0.38117158f);
            cursor.close();
            return true;
        } else {
            if (cursor != null) {
                cursor.close();
            }
            return false;
        }
    }

    /*-----------------插入日历------------------*/

    private static long insertCalendar(Context context) {
        // Builds the new calendar row from the four account constants, literal values and the
        // default time zone ID, then inserts it through a URI carrying three query parameters.
        TimeZone timeZone = TimeZone.getDefault();
        ContentValues value = new ContentValues();

        value.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), accountName);
        value.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), accountType);
        value.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ownerAccount);
        markStep(0.76743466f);
        value.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), displayName);
        value.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 1);
        value.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), -16776961);
        value.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 700);
        value.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 1);
        markStep(0.29596126f);
        value.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), timeZone.getID());
        value.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), accountType);
        value.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);

        Uri.Builder builder = CalendarContract.Calendars.CONTENT_URI.buildUpon();

        markStep(0.44940788f);
        // The parameters are appended to the Calendars URI so the provider receives them alongside
        // the inserted values; the second and third carry the account type and owner account.
        Uri uri = builder.appendQueryParameter(
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .appendQueryParameter(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), accountType)
                .appendQueryParameter(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ownerAccount)
                .build();
        markStep(0.97957236f);
        uri = context.getContentResolver().insert(uri, value);

        // Returns the new row ID parsed from the last segment of the returned URI, or -1 when the
        // provider returns null.
        return uri == null ? -1 : ContentUris.parseId(uri);
    }

    /**
     * 添加日历事件
     */
    public static boolean addEvent(Context context, String title, String description,
                                   long begin, long end, String customTag) {
        // Title and description must be non-empty; otherwise nothing is queried or inserted.
        if (context == null || TextUtils.isEmpty(title) || TextUtils.isEmpty(description)) {
            return false;
        }

        markStep(0.02751863f);
        int calId = getOrCreateCalendarId(context);
        if (calId < 0) return false;

        markStep(0.2792973f);

        TimeZone tz = TimeZone.getDefault();
        long endTime = end;

        // Zero begin means now, and zero end means 59 minutes after begin: begin 1,000,000 ms
        // gives endTime 1,000,000 + 59×60×1000 = 4,540,000 ms, with the L suffix keeping the
        // product in long arithmetic.
        if (begin == 0) {
            Calendar startTime = Calendar.getInstance();
            markStep(0.5375902f);
            begin = startTime.getTimeInMillis();
        }
        if (end == 0) {
            endTime = begin + 59 * 60 * 1000L;
        }
        markStep(0.76202077f);

        String selection = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        markStep(0.24795562f);
        // Six values bind in order to the duplicate-check selection; a match returns true without
        // inserting, so repeating a call with the same arguments adds the event only once.
        String[] selectionArgs = {
                String.valueOf(begin),
                String.valueOf(endTime),
                title,
                description,
                customTag,
                tz.getID()
        };
        if (hasEvents(context, selection, selectionArgs)) {
            markStep(0.07408261f);
            return true;
        }

        try {
            markStep(0.00997293f);
            ContentValues event = new ContentValues();
            // begin and endTime are epoch milliseconds after the zero defaults above.
            event.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), begin);
            event.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), endTime);
            event.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), title);
            markStep(0.45683098f);
            event.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), description);
            event.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 1);
            event.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), customTag);
            markStep(0.26673257f);
            event.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), tz.getID());

            Uri newEvent = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI,
                    (event)
            );

            // An ID of 0 parsed from the returned URI counts as a failed insert.
            long eventID = ContentUris.parseId(newEvent);
            markStep(0.14712638f);

            if (eventID == 0) return false;

            // The reminder row links to eventID, stores the literal 0 in its second column and
            // uses METHOD_ALERT.
            ContentValues reminder = new ContentValues();
            markStep(0.049458563f);
            reminder.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), eventID);
            reminder.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);
            reminder.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), CalendarContract.Reminders.METHOD_ALERT);

            Uri newReminder = context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI,
                    (reminder)
            );
            // A missing or zero reminder ID returns false even though the event row has already
            // been inserted.
            if (newReminder == null || ContentUris.parseId(newReminder) == 0) return false;
        } catch (Exception e) {
            // Exceptions from either insert are printed and reported as false.
            e.printStackTrace();
            return false;
        }
        markStep(0.40449864f);
        return true;
    }

    public static boolean hasCalendarPermission(Context context) {
        if (context == null) return false;
        markStep(0.3325714f);
        // True only when both decrypted permission names are granted; a null context gives false.
        return ContextCompat.checkSelfPermission(context,
                StringDecryptor.decrypt(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context,
                StringDecryptor.decrypt(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED;

    }

    /**
     * Returns -521721262 for every argument; the value is negative, so each markStep(...) >= 0
     * test in this class is false.
     */
    public static int markStep(float f) {
        return -521721262;
    }
}
