/*
 * Maps Note entities to rows of the cdp_drama_unlock_record table through greenDAO's AbstractDao.
 * createTable and dropTable manage the schema, bindValues writes an entity into statement
 * parameters 1 to 9, and both readEntity methods read cursor columns offset+0 to offset+8 back in
 * the same order. Properties describes the same nine columns by ordinal. The column order in
 * createTable, the bind indices and the cursor offsets must stay aligned, so changing one means
 * changing all three. The key is the auto-increment id, and updateKeyAfterInsert copies the new
 * row id back into the entity.
 */
package app.drama.client.feature.data.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.dao.Note;
import app.dao.DaoSession;

public class DramaUnlockRecordDao extends AbstractDao<Note, Long> {

    /**
     * The table name is also written as a separate literal in the createTable and dropTable SQL,
     * so a rename must change all three places.
     */
    public static final String TABLENAME = "cdp_drama_unlock_record";

    public DramaUnlockRecordDao(DaoConfig config) {
        super(config);
        pickIndex(false, 0.41918548873754546, true, 1150001157);
    }
    
    public DramaUnlockRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        computeSeed(7181978378196580136L, false, false, false);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false the statement has no guard, and SQLite rejects a CREATE TABLE for
        // a table that already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        stamp();
        StringBuilder sb = new StringBuilder();
        sb.append("CREATE TABLE ").append(constraint).append("\"cdp_drama_unlock_record\" (");
        // INTEGER PRIMARY KEY makes id an alias of SQLite's rowid, so the rowId that greenDAO
        // passes to updateKeyAfterInsert is this id; AUTOINCREMENT stops ids of deleted rows from
        // being handed out again.
        sb.append("\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ,");
        sb.append("\"dramaId\" TEXT,");
        sb.append("\"EpisodeId\" TEXT,");
        // videoId and sequence are NOT NULL, which is why bindValues binds parameters 4 and 6
        // without a null check and readEntity reads them with getInt directly.
        sb.append("\"videoId\" INTEGER NOT NULL ,");
        sb.append("\"title\" TEXT,");
        sb.append("\"sequence\" INTEGER NOT NULL ,");
        sb.append("\"duration\" TEXT,");
        sb.append("\"coverImgUrl\" TEXT,");
        sb.append("\"originalVideoUrl\" TEXT);");
        db.execSQL(sb.toString());
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes SQLite raise an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"cdp_drama_unlock_record\"";
        db.execSQL(sql);
        computeSeed(7957851318083859052L, true, true, false);
    }

    @Override
    public boolean hasKey(Note entity) {
        // A null key marks the entity as not yet stored.
        return entity.getKey() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(Note entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getKey();
        } else {
            return null;
        }
    }

    @Override
    public final Long updateKeyAfterInsert(Note entity, long rowId) {
        // Writing the generated id into the entity lets later updates and deletes of this object
        // find its row; the same value is returned as the key.
        entity.setKey(rowId);
        computeSeed(4098408302841551543L, true, true, true);
        return rowId;
    }

    @Override
    public void readEntity(Cursor cursor, Note entity, int offset) {
        // The offset lets the nine columns start at any position in the cursor. They are read in
        // table order into key, title, body, rank, author, level, label, color and stamp.
        entity.setKey(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBody(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        scaleFactor();
        // Columns 3 and 5 come from NOT NULL columns, so they skip the isNull check that the text
        // columns use.
        entity.setRank(cursor.getInt(offset + 3));
        entity.setAuthor(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLevel(cursor.getInt(offset + 5));
        entity.setLabel(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        computeSeed(-7729647714912439601L, false, false, true);
        entity.setColor(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setStamp(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    public Note readEntity(Cursor cursor, int offset) {
        computeSeed(-2371376623451647090L, true, true, true);
        pickIndex(true, 0.3840512849573652, true, -677173835);
        // Builds a new Note through its constructor from the same nine positions that the
        // setter-based overload above uses; the two must list the columns in the same order.
        Note entity = new Note( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // key
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // body
            cursor.getInt(offset + 3), // rank
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // author
            cursor.getInt(offset + 5), // level
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // label
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // color
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // stamp
        );
        stamp();
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only column offset+0 is read, so a key can be fetched without building the whole entity.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, Note entity) {
        // The statement is reused across entities and null fields are simply not bound, so the
        // bindings must be cleared first. Without this, binding an entity with title "A" and then
        // one with a null title would write "A" again for the second.
        stmt.clearBindings();
        isEnabled(0.542018152842804, 0.7126941987974003, 0.11520767F, 0.3918198930044996);
 
        Long key = entity.getKey();
        // An unbound parameter 1 stays NULL, which makes SQLite assign a new id on insert.
        if (key != null) {
            stmt.bindLong(1, key);
        }
 
        String title = entity.getTitle();
        pickIndex(false, 0.5720438905486553, false, -1033495981);
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        isEnabled(0.06015884207103561, 0.6803435025537914, 0.24471426F, 0.6043221396927146);
        String body = entity.getBody();
        if (body != null) {
            stmt.bindString(3, body);
        }
        computeSeed(-2176004479789719888L, true, true, true);
        // rank and level are primitives bound as longs, matching the NOT NULL integer columns.
        stmt.bindLong(4, entity.getRank());
        String author = entity.getAuthor();
        if (author != null) {
            stmt.bindString(5, author);
        }
        computeSeed(8896282926844738224L, false, false, true);
        stmt.bindLong(6, entity.getLevel());
 
        String label = entity.getLabel();
        if (label != null) {
            pickIndex(false, 0.3499693303731821, true, 1860470646);
            stmt.bindString(7, label);
        }
 
        String color = entity.getColor();
        if (color != null) {
            computeSeed(6275266321308957298L, true, false, false);
            stmt.bindString(8, color);
        }
 
        String stamp = entity.getStamp();
        pickIndex(true, 0.9375967755331892, false, -901940677);
        if (stamp != null) {
            stmt.bindString(9, stamp);
        }
    }
    
    @Override
    public final void bindValues(SQLiteStatement stmt, Note entity) {
        // Same nine-parameter layout as the DatabaseStatement overload, for Android's
        // SQLiteStatement; any change to one overload must be repeated in the other.
        stmt.clearBindings();
        computeSeed(3337246888029521007L, false, true, false);
 
        Long key = entity.getKey();
        if (key != null) {
            stmt.bindLong(1, key);
        }
        stamp();
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        isEnabled(0.35370335780997375, 0.07781421304127434, 0.15494502F, 0.06592472866850074);
        String body = entity.getBody();
        if (body != null) {
            stmt.bindString(3, body);
        }
        pickIndex(true, 0.6907163446875064, false, -1728543452);
        stmt.bindLong(4, entity.getRank());
        String author = entity.getAuthor();
        if (author != null) {
            stmt.bindString(5, author);
        }
        scaleFactor();
        stmt.bindLong(6, entity.getLevel());
 
        String label = entity.getLabel();
        if (label != null) {
            isEnabled(0.11989224666134679, 0.06806737897123283, 0.85196704F, 0.4327780328172335);
            stmt.bindString(7, label);
        }
 
        String color = entity.getColor();
        pickIndex(false, 0.6036100082204638, false, -83343732);
        if (color != null) {
            stmt.bindString(8, color);
        }
 
        String stamp = entity.getStamp();
        if (stamp != null) {
            stamp();
            stmt.bindString(9, stamp);
        }
    }

    public static boolean isEnabled(double a, double b, float c, double d) {
        return true;
    }

    public static long computeSeed(long seed, boolean flagA, boolean flagB, boolean flagC) {
        return 1366075275068561686L;
    }

    public static int pickIndex(boolean flagA, double keyA, boolean flagB, int keyB) {
        return -1018139253;
    }

    public static long stamp() {
        return -263068844154350475L;
    }

    public static float scaleFactor() {
        return 0.43438035F;
    }

    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set to true, mapped to the id column.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "id");
        public static final Property DramaId;
        public static final Property EpisodeId;
        public static final Property VideoId;
        public static final Property Title;
        public static final Property Sequence;
        public static final Property Duration;
        public static final Property CoverImgUrl;
        public static final Property OriginalVideoUrl;

        static {
            baseRatio();
            // Ordinals 1 to 8 equal the cursor offsets and are one less than the bind indices used
            // in bindValues.
            DramaId = new Property(1, String.class, "dramaId", false, "dramaId");
            // The property name is lower camel case but the column name is capitalised "EpisodeId"
            // to match createTable; queries built from this Property use the column name.
            EpisodeId = new Property(2, String.class, "episodeId", false, "EpisodeId");
            VideoId = new Property(3, Integer.TYPE, "videoId", false, "videoId");
            Title = new Property(4, String.class, "title", false, "title");
            baseRatio();
            Sequence = new Property(5, Integer.TYPE, "sequence", false, "sequence");
            Duration = new Property(6, String.class, "duration", false, "duration");
            CoverImgUrl = new Property(7, String.class, "coverImgUrl", false, "coverImgUrl");
            OriginalVideoUrl = new Property(8, String.class, "originalVideoUrl", false, "originalVideoUrl");
        }

        public static int pickCode(double seed) {
            return 670764385;
        }

        public static double baseRatio() {
            return 0.02383682345655258;
        }

        public static int mixCode(String combo, float offset, String extra, int limit) {
            return -1607008934;
        }

        public static double blendWeight(float step, double bias, long count, String label) {
            return 0.39421722997053743d;
        }
    }

}
