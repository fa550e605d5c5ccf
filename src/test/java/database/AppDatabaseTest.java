package database;

import static org.junit.Assert.assertEquals;

import org.greenrobot.greendao.query.QueryBuilder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.drama.dao2.DramaHistoryDao;
import app.drama.source.DramaSource;
import entity.DramaHistory;

/** The local drama database, opened as the splash opens it and queried by source. */
@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {

    private static DramaHistory watched(String id, int source, int episode, long time) {
        DramaHistory history = new DramaHistory();
        history.setCompilationsId(id);
        history.setSourceType(source);
        history.setWatchEpisodeNum(episode);
        history.setUpdateTime(time);
        return history;
    }

    /** The latest record of a source, as the history screens read it. */
    private static List<DramaHistory> latest(DramaSource.SourceTypeEnum source) {
        QueryBuilder<DramaHistory> query = AppDatabase.getInstance().getDaoSession().getDramaHistoryDao().queryBuilder();
        if (source.getTypeArray() != null) {
            query.where(DramaHistoryDao.Properties.SourceType.in(source.getTypeArray()));
        }
        return query.orderDesc(DramaHistoryDao.Properties.UpdateTime).limit(1).list();
    }

    @Test
    public void watchedEpisodeIsReadBackAsTheLatestRecordOfItsSource() {
        AppDatabase.getInstance().init(RuntimeEnvironment.getApplication());
        DramaHistoryDao dao = AppDatabase.getInstance().getDaoSession().getDramaHistoryDao();
        dao.insertOrReplace(watched("1002", DramaSource.SourceTypeEnum.DRAMA_CSJ.getType(), 3, 1000L));
        dao.insertOrReplace(watched("1001", DramaSource.SourceTypeEnum.DRAMA_CDP.getType(), 7, 2000L));
        dao.insertOrReplace(watched("1005", DramaSource.SourceTypeEnum.DRAMA_CSJ.getType(), 5, 3000L));
        AppDatabase.getInstance().getDaoSession().clear();

        DramaHistory csj = latest(DramaSource.SourceTypeEnum.DRAMA_CSJ).get(0);
        assertEquals("1005", csj.getCompilationsId());
        assertEquals(5, csj.getIndex());
        assertEquals("1001", latest(DramaSource.SourceTypeEnum.DRAMA_CDP).get(0).getCompilationsId());
        assertEquals("1005", latest(DramaSource.SourceTypeEnum.ALL).get(0).getCompilationsId());
        assertEquals(0, latest(DramaSource.SourceTypeEnum.DRAMA_KS).size());
    }
}
