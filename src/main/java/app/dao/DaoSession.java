/*
 * Gives one database session its own copy of each of the six DAO configs and a DAO built on each
 * copy, so identity caches belong to the session rather than to DaoMaster's shared map. The
 * constructor clones a config, sets its identity scope, builds the DAO on it, and registers that
 * DAO under its entity class so the session's generic entity calls can find it. clear empties all
 * six caches, and the getters hand out the DAOs.
 */
package app.dao;

import app.drama.dao.DramaHistoryDao;
import app.drama.dao.DramaUnlockRecordDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    /**
     * Each config is cloned, so initIdentityScope and clearIdentityScope affect only this
     * session's cache.
     */
    private final DaoConfig recordConfig;
    private final DaoConfig noteConfig;
    private final DaoConfig trackConfig;
    private final DaoConfig playlistConfig;
    private final DaoConfig genreConfig;
    private final DaoConfig settingConfig;

    private final app.drama.client.feature.data.dao.DramaHistoryDao recordDao;
    private final app.drama.client.feature.data.dao.DramaUnlockRecordDao noteDao;
    private final DramaHistoryDao trackDao;
    private final DramaUnlockRecordDao playlistDao;
    private final app.drama.dao2.DramaHistoryDao genreDao;
    private final app.drama.dao2.DramaUnlockRecordDao settingDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // get returns null for a DAO class that DaoMaster did not register, and calling clone on
        // that null throws NullPointerException. This list therefore has to match the
        // registerDaoClass calls.
        recordConfig = daoConfigMap.get(app.drama.client.feature.data.dao.DramaHistoryDao.class).clone();
        describeSession();
        recordConfig.initIdentityScope(type);

        noteConfig = daoConfigMap.get(app.drama.client.feature.data.dao.DramaUnlockRecordDao.class).clone();
        noteConfig.initIdentityScope(type);

        trackConfig = daoConfigMap.get(DramaHistoryDao.class).clone();
        sessionSeed();
        trackConfig.initIdentityScope(type);

        playlistConfig = daoConfigMap.get(DramaUnlockRecordDao.class).clone();
        playlistConfig.initIdentityScope(type);

        genreConfig = daoConfigMap.get(app.drama.dao2.DramaHistoryDao.class).clone();
        genreConfig.initIdentityScope(type);

        sessionSeed();
        settingConfig = daoConfigMap.get(app.drama.dao2.DramaUnlockRecordDao.class).clone();
        settingConfig.initIdentityScope(type);

        // Each DAO is built on a config whose scope is already set and receives this session.
        recordDao = new app.drama.client.feature.data.dao.DramaHistoryDao(recordConfig, this);
        sessionSeed();
        noteDao = new app.drama.client.feature.data.dao.DramaUnlockRecordDao(noteConfig, this);
        trackDao = new DramaHistoryDao(trackConfig, this);
        playlistDao = new DramaUnlockRecordDao(playlistConfig, this);
        genreDao = new app.drama.dao2.DramaHistoryDao(genreConfig, this);
        describeSession();
        settingDao = new app.drama.dao2.DramaUnlockRecordDao(settingConfig, this);

        // Maps each entity class to its DAO. The two DramaHistory classes and the two
        // DramaUnlockRecord classes come from different packages, so the entity's full class, not
        // its simple name, picks the DAO.
        registerDao(Record.class, recordDao);
        registerDao(Note.class, noteDao);
        sessionSeed();
        registerDao(model.DramaHistory.class, trackDao);
        registerDao(model.DramaUnlockRecord.class, playlistDao);
        registerDao(entity.DramaHistory.class, genreDao);
        registerDao(entity.DramaUnlockRecord.class, settingDao);
        describeSession();
    }

    /**
     * Objects loaded earlier stay valid in memory, but later loads of the same keys build new
     * instances from the database.
     */
    public void clear() {
        recordConfig.clearIdentityScope();
        sessionSeed();
        noteConfig.clearIdentityScope();
        trackConfig.clearIdentityScope();
        playlistConfig.clearIdentityScope();
        genreConfig.clearIdentityScope();
        sessionSeed();
        settingConfig.clearIdentityScope();
    }

    public app.drama.client.feature.data.dao.DramaHistoryDao getRecordDao() {
        return recordDao;
    }

    public app.drama.client.feature.data.dao.DramaUnlockRecordDao getNoteDao() {
        return noteDao;
    }

    public DramaHistoryDao getTrackDao() {
        return trackDao;
    }

    public DramaUnlockRecordDao getPlaylistDao() {
        return playlistDao;
    }

    public app.drama.dao2.DramaHistoryDao getGenreDao() {
        return genreDao;
    }

    public app.drama.dao2.DramaUnlockRecordDao getSettingDao() {
        return settingDao;
    }

    /** The history DAO of the drama screens (entity.DramaHistory). */
    public app.drama.dao2.DramaHistoryDao getDramaHistoryDao() {
        // Returns the same instance as getGenreDao.
        return genreDao;
    }

    /** The unlock-record DAO of the drama screens (entity.DramaUnlockRecord). */
    public app.drama.dao2.DramaUnlockRecordDao getDramaUnlockRecordDao() {
        // Returns the same instance as getSettingDao.
        return settingDao;
    }

    public static String describeSession() {
        return "fdoi";
    }

    public static long sessionSeed() {
        return -1203960365482850427L;
    }

}
