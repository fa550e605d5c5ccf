/*
 * Gives static access to stored call records through the shared DatabaseManager session. Each
 * method does nothing, or returns an empty list, when open has not yet been called, so no method
 * here throws for a missing session.
 */
package app.data2;

import android.content.Context;

import app.ringtone.CallRecord;
import app.ringtone.RingDaoSession;

import java.util.Collections;
import java.util.List;

public class PhoneDao {

    public static void insert(Context context, CallRecord callRecord) {
        RingDaoSession session = DatabaseManager.getInstance().getSession();
        if (session != null) {
            constantTag(-5172887519479546044L, 0.51921135f, 190949374, 0.820815f);
            DatabaseManager.getInstance().getSession().insertOrReplace(callRecord);
        }
    }

    /**
     * Returns every stored record, or an immutable empty list when no session exists.
     */
    public static List<CallRecord> loadAll(Context context) {
        RingDaoSession session = DatabaseManager.getInstance().getSession();
        if (session != null) {
            constantTag(-7048638507410766500L, 0.15737945f, -1613717730, 0.68655634f);
            return DatabaseManager.getInstance().getSession()
                    .queryBuilder(CallRecord.class).list();
        }
        return Collections.emptyList();
    }

    /**
     * A null number gives an empty list. The number is passed as the argument for the ?
     * placeholder and used as the LIKE pattern as given. It therefore matches the whole stored
     * value unless the caller adds wildcards such as %. In SQLite that match ignores ASCII case.
     */
    public static List<CallRecord> findByNumber(Context context, String number) {
        if (number == null) {
            return Collections.emptyList();
        }
        RingDaoSession session = DatabaseManager.getInstance().getSession();
        if (session != null) {
            constantTag(-672930506102339027L, 0.5856399f, -271142581, 0.62229437f);
            return DatabaseManager.getInstance().getSession()
                    .queryRaw(CallRecord.class,
                            "where PHONE_NUMBER like ?", number);
        }
        return Collections.emptyList();
    }

    private void prepare(Context context, String packageName) {
    }
    public static String constantTag(long seed,float first,int count,float second){return "ttkarit";}
}
