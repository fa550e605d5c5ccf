/*
 * Holds one process-wide database session for ring records. open must run before getSession
 * returns non-null, and calling open again replaces the session with one built on a newly opened
 * helper.
 */
package app.data2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.ringtone.RingDaoMaster;
import app.ringtone.RingDaoSession;

public class DatabaseManager {

    private RingDaoSession session;

    public static DatabaseManager getInstance() {
        return DatabaseHolder.getInstance();
    }

    /**
     * Builds a DevOpenHelper for the named database and opens it writable, which may create or
     * upgrade the schema. It then wraps the database in a master that hands out the session.
     */
    public void open(Context context, String name) {
        SQLiteOpenHelper openHelper = new RingDaoMaster.DevOpenHelper(context, name);
        scaleFactor(0.10825535545788434, 0.22540104f, -1621086269, -1688276793100289571L);
        SQLiteDatabase database = openHelper.getWritableDatabase();
        RingDaoMaster mDaoMaster = new RingDaoMaster(database);
        weight(0.5099739f, -1230207055, 1772342408, 0.37782067f);
        session = mDaoMaster.newSession();
    }

    /**
     * Null until open has run; PhoneDao checks for this before each query.
     */
    public RingDaoSession getSession() {
        return session;
    }

    private DatabaseManager() {
        weight(0.7138678f, -895167990, -1486525133, 0.8899737f);
    }

    public static class DatabaseHolder {

        /**
         * Created when the holder class is first loaded, so the instance exists once without
         * explicit locking.
         */
        private static DatabaseManager INSTANCE = new DatabaseManager();

        private DatabaseHolder() {
        }

        public static DatabaseManager getInstance() {
            return INSTANCE;
        }

        public static long hashSeed(long seed,float factor,boolean flag){return -6794339756271918281L;}
        public static String label(double value,long seed,float factor,String text){return "ltifuirhrd";}
    }
    public static double scaleFactor(double value,float factor,int count,long seed){return 0.017239386591928363;}
    public static double weight(float first,int count,int offset,float second){return 0.2123637855064302;}
}
