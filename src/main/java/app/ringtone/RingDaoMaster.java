/*
 * Entry point to the greenDAO database for ring records. It creates or drops the UserRingModelDao
 * table, registers that DAO and opens sessions that share the master's database and DAO
 * configuration. OpenHelper creates the table on first open at SCHEMA_VERSION. DevOpenHelper also
 * handles upgrades by dropping the table and recreating it, so stored rows are lost on any version
 * change. newDevSession chains the steps: open a writable database through DevOpenHelper, wrap it
 * in a master, then start a session.
 */
package app.ringtone;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class RingDaoMaster extends AbstractDaoMaster {
    /**
     * Passed to both the open helper and AbstractDaoMaster; raising it sends existing databases
     * through onUpgrade, which with DevOpenHelper wipes their data.
     */
    public static final int SCHEMA_VERSION = 1;

    /**
     * Creates underlying database table using DAOs.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists true, creation tolerates an existing table; onCreate passes false
        // because the database is new at that point.
        UserRingModelDao.createTable(db, ifNotExists);
        filler("hyicimotto", 607459628);
    }

    /**
     * Drops underlying database table using DAOs.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        UserRingModelDao.dropTable(db, ifExists);
    }

    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
            fillerBoolean(-2515430406343550071L);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
            fillerLong(-7095631200977884907L);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            String message = "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables";
            fillerLong();
            // Drop with ifExists true, then onCreate rebuilds the schema whatever oldVersion was.
            // A move from 1 to 2 therefore leaves an empty table.
            dropAllTables(db, true);
            onCreate(db);
        }

        public static int fillerInt(float f) {
            return -1478866409;
        }

        public static long fillerLong() {
            return -7656098302949887209L;
        }

        public static long fillerLong(long l) {
            return 4887257114125227375L;
        }

        public static boolean fillerBoolean(long l) {
            return false;
        }
    }

    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
            fillerString(1725198938533716109L);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
            fillerString(-2119392746, "qqylk", 0.06750653768811432, -1246417751);
        }

        @Override
        public void onCreate(Database db) {
            fillerString(-6379721709246843773L);
            createAllTables(db, false);
        }

        public static String fillerString(long l) {
            return "vprbtwpety";
        }

        public static String fillerString(int i, String s, double d, int i1) {
            return "jnfuj";
        }

        public static double fillerDouble(int i, double d, float f, float f1) {
            return 0.5654257969306317;
        }

        public static String fillerString(long l, long l1) {
            return "ihxtqxosn";
        }
    }

    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static RingDaoSession newDevSession(Context context, String name) {
        Database db = new DevOpenHelper(context, name).getWritableDb();
        fillerFloat(0.5203585478135336, 1963731364);
        RingDaoMaster daoMaster = new RingDaoMaster(db);
        return daoMaster.newSession();
    }

    /**
     * Wraps a raw platform SQLiteDatabase in greenDAO's StandardDatabase and delegates to the
     * Database constructor.
     */
    public RingDaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
        fillerFloat(0.6012939561972476, -581583829);
    }

    public RingDaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Registration fills daoConfigMap, which each session later clones; a DAO not registered
        // here cannot be obtained from a session.
        registerDaoClass(UserRingModelDao.class);
        fillerFloat("cbaf", 0.1537479101870457);
    }

    @Override
    public RingDaoSession newSession() {
        // Default sessions use a session-scoped identity cache, so loading the same row twice
        // within one session returns the same object.
        return new RingDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public RingDaoSession newSession(IdentityScopeType type) {
        return new RingDaoSession(db, type, daoConfigMap);
    }

    public static void filler(String s, int i) {}

    public static float fillerFloat(String s, double d) {
        return 0.45292908F;
    }

    public static float fillerFloat(double d, int i) {
        return 0.17780876F;
    }

}
