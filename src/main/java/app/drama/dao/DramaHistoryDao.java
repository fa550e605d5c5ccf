/*
 * Maps DramaHistory rows to and from the dp_drama_history table. Properties names each column with
 * its ordinal, createTable and dropTable manage the schema, bindValues writes an entity into a
 * statement, and readEntity fills one from a cursor. All three share one column order: property
 * ordinal n is cursor column offset plus n and statement index n plus one. Changing a column means
 * updating the property, the DDL, the binding and the reading together.
 */
package app.drama.dao;

import android.database.Cursor;

import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.drama.dao2.IdDao;

import model.DramaHistory;

/**
 * DAO for table "dp_drama_history" (model.DramaHistory).
 */
public class DramaHistoryDao extends IdDao<DramaHistory> {

    public static final String TABLENAME = "dp_drama_history";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DramaId = new Property(1, long.class, "dramaId", false, "DRAMA_ID");
        /**
         * The column is DRAMA_INDEX, not INDEX, so raw queries must use that name.
         */
        public final static Property Index = new Property(2, int.class, "index", false, "DRAMA_INDEX");
        public final static Property Total = new Property(3, int.class, "total", false, "TOTAL");
        public final static Property Title = new Property(4, String.class, "title", false, "TITLE");
        public final static Property CoverImage = new Property(5, String.class, "coverImage", false, "COVER_IMAGE");
        public final static Property Type = new Property(6, String.class, "type", false, "TYPE");
        public final static Property Desc = new Property(7, String.class, "desc", false, "DESC");
        public final static Property Status = new Property(8, int.class, "status", false, "STATUS");
        /**
         * The property is named followed but its column is FOLLOW. It is written from
         * getFollowState and read back through setFollowed.
         */
        public final static Property Follow = new Property(9, int.class, "followed", false, "FOLLOW");
        public final static Property UpdateTime = new Property(10, long.class, "updateTime", false, "UPDATE_TIME");
    }

    public DramaHistoryDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, the statement fails if the table already exists. Only _id and
        // the text columns allow null; AUTOINCREMENT assigns _id when a row is inserted without
        // one.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"dp_drama_history\" ("
                + "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"DRAMA_ID\" INTEGER NOT NULL ,\"DRAMA_INDEX\" INTEGER NOT NULL ,"
                + "\"TOTAL\" INTEGER NOT NULL ,\"TITLE\" TEXT,\"COVER_IMAGE\" TEXT,\"TYPE\" TEXT,\"DESC\" TEXT,"
                + "\"STATUS\" INTEGER NOT NULL ,\"FOLLOW\" INTEGER NOT NULL ,\"UPDATE_TIME\" INTEGER NOT NULL );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"dp_drama_history\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DramaHistory entity) {
        // Statement indexes start at 1 and the key takes index 1. So DRAMA_ID is bound at 2, one
        // above its property ordinal, and UPDATE_TIME at 11.
        bindId(stmt, entity);
        // Int fields such as index, total and status are widened and bound with bindLong, matching
        // their INTEGER columns.
        stmt.bindLong(2, entity.getDramaId());
        stmt.bindLong(3, entity.getIndex());
        stmt.bindLong(4, entity.getTotal());
        bindText(stmt, 5, entity.getTitle());
        bindText(stmt, 6, entity.getCoverImage());
        bindText(stmt, 7, entity.getType());
        bindText(stmt, 8, entity.getDesc());
        stmt.bindLong(9, entity.getStatus());
        stmt.bindLong(10, entity.getFollowState());
        stmt.bindLong(11, entity.getUpdateTime());
    }

    @Override
    protected DramaHistory newEntity() {
        return new DramaHistory();
    }

    @Override
    public void readEntity(Cursor cursor, DramaHistory entity, int offset) {
        // Cursor columns are counted from offset. With offset 0, DRAMA_ID is column 1 and
        // UPDATE_TIME is column 10, the same as their property ordinals.
        entity.setId(readKey(cursor, offset));
        entity.setDramaId(cursor.getLong(offset + 1));
        entity.setIndex(cursor.getInt(offset + 2));
        entity.setTotal(cursor.getInt(offset + 3));
        entity.setTitle(readText(cursor, offset + 4));
        entity.setCoverImage(readText(cursor, offset + 5));
        entity.setType(readText(cursor, offset + 6));
        entity.setDesc(readText(cursor, offset + 7));
        entity.setStatus(cursor.getInt(offset + 8));
        entity.setFollowed(cursor.getInt(offset + 9));
        entity.setUpdateTime(cursor.getLong(offset + 10));
    }

    @Override
    protected Long idOf(DramaHistory entity) {
        // Id is a Long, so the key can be null for an entity that was never inserted.
        return entity.getId();
    }

    @Override
    protected void setIdOf(DramaHistory entity, Long id) {
        entity.setId(id);
    }
}
