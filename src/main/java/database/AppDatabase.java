package database;

import android.content.Context;

import app.dao.DaoMaster;
import app.dao.DaoSession;
import app.drama.dao2.DramaHistoryDao;

/**
 * The app's local drama database: the greenDAO schema of DaoMaster in one file, opened once by
 * init (the splash does it with the application context).
 */
public class AppDatabase {
    private static final String DB_NAME = "drama.db";
    private static final AppDatabase INSTANCE = new AppDatabase();

    private DaoSession daoSession;
    private Context openedWith;

    public static AppDatabase getInstance() {
        return INSTANCE;
    }

    /** Opens the database; later calls of the same application keep the session already open. */
    public synchronized void init(Context context) {
        if (daoSession == null || openedWith != context.getApplicationContext()) {
            if (daoSession != null) {
                daoSession.getDatabase().close();
            }
            openedWith = context.getApplicationContext();
            daoSession = DaoMaster.newDevSession(openedWith, DB_NAME);
        }
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    public DaoSession getSession() {
        return daoSession;
    }

    /** The same database, as the detail screens reach its history table. */
    public AppDatabase getDatabase() {
        return this;
    }

    public DramaHistoryDao historyDao() {
        return daoSession.getDramaHistoryDao();
    }
}
