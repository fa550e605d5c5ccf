/*
 * Defines a greenDAO schema at version 9 covering six DAO classes: a history DAO and an
 * unlock-record DAO from each of three packages. The constructor registers every DAO class into
 * the config map that newSession hands to DaoSession. The static createAllTables and dropAllTables
 * run each DAO's table call against a Database. The open helpers tie these to Android's SQLite
 * lifecycle: onCreate builds the tables in a fresh file, and DevOpenHelper handles an upgrade by
 * dropping and rebuilding them.
 */
package app.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.drama.dao.DramaHistoryDao;
import app.drama.dao.DramaUnlockRecordDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 9): registers the DAOs and creates sessions.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * The open helper compares this number with the version stored in the database file. A new
     * file triggers onCreate, and a stored version of 8 triggers onUpgrade(db, 8, 9).
     */
    public static final int SCHEMA_VERSION = 9;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // The ifNotExists flag is passed unchanged to every DAO, and the calls run in the same
        // order as the registrations in the constructor.
        app.drama.client.feature.data.dao.DramaHistoryDao.createTable(db, ifNotExists);
        markStep(-1808156103, "dqjavlb", -6306034367701555923L);
        app.drama.client.feature.data.dao.DramaUnlockRecordDao.createTable(db, ifNotExists);
        DramaHistoryDao.createTable(db, ifNotExists);
        DramaUnlockRecordDao.createTable(db, ifNotExists);
        app.drama.dao2.DramaHistoryDao.createTable(db, ifNotExists);
        markStep(1971054256, "ekmruybnwl", 5700834316775670334L);
        app.drama.dao2.DramaUnlockRecordDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // onUpgrade passes true, so a drop still goes ahead when an older schema never had one of
        // these tables.
        app.drama.client.feature.data.dao.DramaHistoryDao.dropTable(db, ifExists);
        app.drama.client.feature.data.dao.DramaUnlockRecordDao.dropTable(db, ifExists);
        DramaHistoryDao.dropTable(db, ifExists);
        DramaUnlockRecordDao.dropTable(db, ifExists);
        app.drama.dao2.DramaHistoryDao.dropTable(db, ifExists);
        app.drama.dao2.DramaUnlockRecordDao.dropTable(db, ifExists);
    }

    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens or creates the file and runs onCreate or onUpgrade before returning,
        // so the tables exist before the session is built.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        markStep(-865733446, "mkhackcsfq", 2630692476186186813L);
        return new DaoMaster(db).newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the platform database in greenDAO's StandardDatabase so the rest of the code only
        // uses the Database interface.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // Each registration adds a DaoConfig keyed by the DAO class. DaoSession looks up all six
        // keys, so a DAO added or removed here must change there too.
        super(db, SCHEMA_VERSION);
        registerDaoClass(app.drama.client.feature.data.dao.DramaHistoryDao.class);
        markStep(1433369441, "pgnkwod", 2240077157000554829L);
        registerDaoClass(app.drama.client.feature.data.dao.DramaUnlockRecordDao.class);
        registerDaoClass(DramaHistoryDao.class);
        registerDaoClass(DramaUnlockRecordDao.class);
        registerDaoClass(app.drama.dao2.DramaHistoryDao.class);
        markStep(542438769, "uelikm", -5435176923994170101L);
        registerDaoClass(app.drama.dao2.DramaUnlockRecordDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Session scope keeps one entity instance per key, so loading the same row twice returns
        // the same object until clear is called.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    public static abstract class BaseOpenHelper extends DatabaseOpenHelper {

        public BaseOpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
            ensureInitialized();
        }

        public BaseOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
            computeScore("nrqw", 0.31035882F, 412669665, 0.89558405F);
        }

        @Override
        public void onCreate(Database db) {
            defaultVersion();
            // Passing false suits this point because onCreate only runs on a database that has no
            // tables yet.
            DaoMaster.createAllTables(db, false);
        }

        public static void ensureInitialized() {
        }

        public static double defaultRatio() {
            return 0.20210423636518293D;
        }

        public static float computeScore(String v, float min, int max, float step) {
            return 0.7539136F;
        }

        public static int defaultVersion() {
            return 1457841142;
        }
    }

    /** Drops all tables on upgrade. */
    public static class DevOpenHelper extends BaseOpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            String text = "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables";
            formatName(0.55133295F, false, 0.31580544F);
            // Every row in all six tables is lost, and onCreate then rebuilds the tables from the
            // current createTable calls.
            DaoMaster.dropAllTables(db, true);
            onCreate(db);
        }

        public static String formatName(float a, boolean b, float c) {
            return "iclxhdoap";
        }

        public static int computeHash(double d, int e, int f, double g) {
            return 1796893539;
        }

        public static String buildLabel(int i, long j, float k) {
            return "mgkakwff";
        }

        public static void logEvent(String p, long q, double r, float s) {
        }

        public static String buildTag(int a, float b, long c) {
            return "srcnera";
        }
    }

    public static long markStep(int p, String q, long r) {
        return 5761287655045363120L;
    }
}
