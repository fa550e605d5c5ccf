/*
 * Stores entity.DramaHistory objects in the drama_history table through greenDAO. Each row holds
 * text columns for drama id, title, introduce, cover URL and classify id, and integer columns for
 * episode total, source type, sequence, update time and follow. IdDao supplies the key handling
 * and the null-aware text helpers. This class adds the schema SQL and the column-by-column
 * mapping. bindValues, readEntity, Properties and CREATE TABLE must all keep the same
 * eleven-column order, with the key first.
 */
package app.drama.dao2;

import android.database.Cursor;

import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import entity.DramaHistory;

/**
 * DAO for table "drama_history" (entity.DramaHistory).
 */
public class DramaHistoryDao extends IdDao<DramaHistory> {

    public static final String TABLENAME = "drama_history";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The drama id is text here, so a null id is stored as NULL rather than rejected.
         */
        public final static Property DramaId = new Property(1, String.class, "dramaId", false, "DRAMA_ID");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Introduce = new Property(3, String.class, "introduce", false, "INTRODUCE");
        public final static Property CoverImgUrl = new Property(4, String.class, "coverImgUrl", false, "COVER_IMG_URL");
        public final static Property TotalOfEpisodes = new Property(5, int.class, "totalOfEpisodes", false, "TOTAL_OF_EPISODES");
        public final static Property ClassifyId = new Property(6, String.class, "classifyId", false, "CLASSIFY_ID");
        public final static Property SourceType = new Property(7, int.class, "sourceType", false, "SOURCE_TYPE");
        public final static Property Sequence = new Property(8, int.class, "sequence", false, "SEQUENCE");
        public final static Property UpdateTime = new Property(9, long.class, "updateTime", false, "UPDATE_TIME");
        public final static Property Follow = new Property(10, int.class, "follow", false, "FOLLOW");
    }

    public DramaHistoryDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** This DAO, as the follow view reaches it. */
    public DramaHistoryDao dao() {
        return this;
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // Only the key and the string columns may hold NULL. Every int or long column is NOT NULL,
        // which matches the primitive getters bound below.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"drama_history\" ("
                + "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"DRAMA_ID\" TEXT,\"TITLE\" TEXT,\"INTRODUCE\" TEXT,"
                + "\"COVER_IMG_URL\" TEXT,\"TOTAL_OF_EPISODES\" INTEGER NOT NULL ,\"CLASSIFY_ID\" TEXT,"
                + "\"SOURCE_TYPE\" INTEGER NOT NULL ,\"SEQUENCE\" INTEGER NOT NULL ,\"UPDATE_TIME\" INTEGER NOT NULL ,"
                + "\"FOLLOW\" INTEGER NOT NULL );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"drama_history\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DramaHistory entity) {
        // bindId clears earlier bindings first. bindText depends on that: it skips a null string,
        // and the cleared slot then stays NULL instead of keeping the previous row's value.
        bindId(stmt, entity);
        bindText(stmt, 2, entity.getDramaId());
        bindText(stmt, 3, entity.getTitle());
        bindText(stmt, 4, entity.getIntroduce());
        bindText(stmt, 5, entity.getCoverImgUrl());
        stmt.bindLong(6, entity.getTotalOfEpisodes());
        bindText(stmt, 7, entity.getClassifyId());
        stmt.bindLong(8, entity.getSourceType());
        stmt.bindLong(9, entity.getSequence());
        // The update time is bound as a full long. The int columns around it are widened to long
        // by bindLong.
        stmt.bindLong(10, entity.getUpdateTime());
        stmt.bindLong(11, entity.getFollow());
    }

    @Override
    protected DramaHistory newEntity() {
        return new DramaHistory();
    }

    @Override
    public void readEntity(Cursor cursor, DramaHistory entity, int offset) {
        // readKey turns a NULL key into null, and each text column goes through readText, which
        // likewise turns NULL into null.
        entity.setId(readKey(cursor, offset));
        entity.setDramaId(readText(cursor, offset + 1));
        entity.setTitle(readText(cursor, offset + 2));
        entity.setIntroduce(readText(cursor, offset + 3));
        entity.setCoverImgUrl(readText(cursor, offset + 4));
        // Integer columns are read directly with getInt or getLong, because the schema forbids
        // NULL in them.
        entity.setTotalOfEpisodes(cursor.getInt(offset + 5));
        entity.setClassifyId(readText(cursor, offset + 6));
        entity.setSourceType(cursor.getInt(offset + 7));
        entity.setSequence(cursor.getInt(offset + 8));
        entity.setUpdateTime(cursor.getLong(offset + 9));
        entity.setFollow(cursor.getInt(offset + 10));
    }

    /**
     * idOf and setIdOf give IdDao access to the key. It uses them in getKey and hasKey, and after
     * an insert to write back the row id SQLite assigned.
     */
    @Override
    protected Long idOf(DramaHistory entity) {
        return entity.getId();
    }

    @Override
    protected void setIdOf(DramaHistory entity, Long id) {
        entity.setId(id);
    }
}
