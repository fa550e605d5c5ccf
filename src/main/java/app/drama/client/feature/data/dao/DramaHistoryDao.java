/*
 * Maps Record objects to and from rows of the cdp_drama_history SQLite table for greenDAO's
 * AbstractDao, keyed by a Long autoincrement id. createTable and dropTable manage the schema. The
 * two bindValues methods write an entity into a prepared statement, and readKey and the two
 * readEntity methods read a cursor row back. Writing and reading both go by column position: the
 * n-th value bound or read belongs to the n-th column of the CREATE TABLE statement. The ten
 * positions in createTable, Properties, bindValues and readEntity therefore have to stay in the
 * same order.
 */
package app.drama.client.feature.data.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.dao.DaoSession;
import app.dao.Record;

/** 
 * DAO for table "cdp_drama_history".
*/
public class DramaHistoryDao extends AbstractDao<Record, Long> {

    public static final String TABLENAME = "cdp_drama_history";

    /**
     * Properties of entity Record.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key column, and each ordinal equals the cursor offset that
         * readEntity uses for that property.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "id");
        public final static Property dramaId = new Property(1, String.class, "dramaId", false, "dramaId");
        public final static Property title = new Property(2, String.class, "title", false, "title");
        public final static Property introduce = new Property(3, String.class, "introduce", false, "introduce");
        public final static Property coverImgUrl = new Property(4, String.class, "coverImgUrl", false, "coverImgUrl");
        public final static Property totalOfEpisodes = new Property(5, int.class, "totalOfEpisodes", false, "totalOfEpisodes");
        public final static Property classifyId = new Property(6, int.class, "classifyId", false, "classifyId");
        public final static Property sequence = new Property(7, int.class, "sequence", false, "sequence");
        public final static Property updateTime = new Property(8, long.class, "updateTime", false, "updateTime");
        public final static Property follow = new Property(9, int.class, "follow", false, "follow");
    }


    public DramaHistoryDao(DaoConfig config) {
        super(config);
    }
    
    public DramaHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it
        // against an existing schema does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The last five columns are NOT NULL, which matches bindValues binding positions 6 to 10
        // unconditionally while positions 2 to 5 are bound only when non-null.
        db.execSQL("CREATE TABLE " + constraint + "\"cdp_drama_history\" (" + //
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"dramaId\" TEXT," + // 1: dramaId
                "\"title\" TEXT," + // 2: title
                "\"introduce\" TEXT," + // 3: introduce
                "\"coverImgUrl\" TEXT," + // 4: coverImgUrl
                "\"totalOfEpisodes\" INTEGER NOT NULL ," + // 5: totalOfEpisodes
                "\"classifyId\" INTEGER NOT NULL ," + // 6: classifyId
                "\"sequence\" INTEGER NOT NULL ," + // 7: sequence
                "\"updateTime\" INTEGER NOT NULL ," + // 8: updateTime
                "\"follow\" INTEGER NOT NULL );"); // 9: follow
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"cdp_drama_history\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, Record entity) {
        // Clearing first means a bind skipped below leaves that parameter NULL rather than a value
        // left over from an earlier binding of the same statement.
        stmt.clearBindings();

        // A null key stays unbound, so the id parameter is NULL and SQLite assigns the rowid on
        // insert; updateKeyAfterInsert then copies that rowid back into the entity.
        Long key = entity.getKey();
        if (key != null) {
            stmt.bindLong(1, key);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String artist = entity.getArtist();
        if (artist != null) {
            stmt.bindString(3, artist);
        }

        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(4, path);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(5, url);
        }
        // Positions 6 to 10 are bound with no null check, matching the NOT NULL columns in
        // createTable.
        stmt.bindLong(6, entity.getPos());
        stmt.bindLong(7, entity.getCount());
        stmt.bindLong(8, entity.getWidth());
        stmt.bindLong(9, entity.getSize());
        stmt.bindLong(10, entity.getVersion());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, Record entity) {
        stmt.clearBindings();
 
        Long key = entity.getKey();
        if (key != null) {
            stmt.bindLong(1, key);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String artist = entity.getArtist();
        if (artist != null) {
            stmt.bindString(3, artist);
        }

        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(4, path);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(5, url);
        }
        stmt.bindLong(6, entity.getPos());
        stmt.bindLong(7, entity.getCount());
        stmt.bindLong(8, entity.getWidth());
        stmt.bindLong(9, entity.getSize());
        stmt.bindLong(10, entity.getVersion());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so one row can carry columns
        // of several entities; a NULL id gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Record readEntity(Cursor cursor, int offset) {
        // Builds a new Record from ten consecutive columns starting at offset. The text columns
        // turn SQL NULL into null, and the numeric columns are read directly, with column 8 read
        // as a long and the others as int.
        Record entity = new Record( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // key
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // artist
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // path
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // url
            cursor.getInt(offset + 5), // pos
            cursor.getInt(offset + 6), // count
            cursor.getInt(offset + 7), // width
            cursor.getLong(offset + 8), // size
            cursor.getInt(offset + 9) // version
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Record entity, int offset) {
        // Refills an existing Record in place, using the same column order as the
        // constructor-based readEntity, so a held instance can be refreshed without allocating a
        // new one.
        entity.setKey(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setArtist(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPos(cursor.getInt(offset + 5));
        entity.setCount(cursor.getInt(offset + 6));
        entity.setWidth(cursor.getInt(offset + 7));
        entity.setSize(cursor.getLong(offset + 8));
        entity.setVersion(cursor.getInt(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(Record entity, long rowId) {
        // Stores the rowid returned by the insert as the entity key. Because id is INTEGER PRIMARY
        // KEY, rowid and id are the same value; an insert returning 42 sets key 42.
        entity.setKey(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Record entity) {
        // A null entity yields a null key instead of throwing, whereas hasKey calls
        // entity.getKey() without a null check.
        if(entity != null) {
            return entity.getKey();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(Record entity) {
        return entity.getKey() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // The constant true marks Record objects as updateable for AbstractDao, consistent with
        // the setters this class calls in updateKeyAfterInsert and in the in-place readEntity.
        return true;
    }
    
}
