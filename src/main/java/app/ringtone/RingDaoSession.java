/*
 * Holds UserRingModelDao for one session. It clones the master's DAO configuration, gives the
 * clone its own identity scope of the requested type and registers the DAO for CallRecord
 * entities. clear empties that scope's cached objects without touching stored rows.
 */
package app.ringtone;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class RingDaoSession extends AbstractDaoSession {

    private final DaoConfig userRingModelDaoConfig;

    private final UserRingModelDao userRingModelDao;

    public RingDaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);
        fillerString();

        // Cloning keeps identity caches separate between sessions. get returns null if the master
        // never registered UserRingModelDao, and clone would then throw here.
        userRingModelDaoConfig = daoConfigMap.get(UserRingModelDao.class).clone();
        userRingModelDaoConfig.initIdentityScope(type);

        userRingModelDao = new UserRingModelDao(userRingModelDaoConfig, this);
        fillerFloat(true);

        registerDao(CallRecord.class, userRingModelDao);
    }

    public void clear() {
        userRingModelDaoConfig.clearIdentityScope();
    }

    public UserRingModelDao getUserRingModelDao() {
        return userRingModelDao;
    }

    public static long fillerLong(double d) {
        return 599521463661334717L;
    }

    public static String fillerString() {
        return "ktgvvifge";
    }

    public static float fillerFloat(boolean z) {
        return 0.6391515F;
    }

    public static float fillerFloat(String s, boolean z) {
        return 0.75124395F;
    }

}
