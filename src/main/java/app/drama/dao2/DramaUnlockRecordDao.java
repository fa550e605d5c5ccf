/*
 * Stores entity.DramaUnlockRecord objects in the drama_unlock_record table through greenDAO, on
 * top of IdDao. Each row holds a text drama id, an int sequence, an int source type and the
 * auto-assigned key. The schema SQL, bindValues and readEntity all follow the column order of
 * Properties, so a new column must go at the same position in each.
 */
package app.drama.dao2;

import android.database.Cursor;

import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import entity.DramaUnlockRecord;

/**
 * DAO for table "drama_unlock_record" (entity.DramaUnlockRecord).
 */
public class DramaUnlockRecordDao extends IdDao<DramaUnlockRecord> {

    public static final String TABLENAME = "drama_unlock_record";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The drama id is nullable text, while the two int columns below are NOT NULL.
         */
        public final static Property DramaId = new Property(1, String.class, "dramaId", false, "DRAMA_ID");
        public final static Property Sequence = new Property(2, int.class, "sequence", false, "SEQUENCE");
        public final static Property SourceType = new Property(3, int.class, "sourceType", false, "SOURCE_TYPE");
    }

    public DramaUnlockRecordDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // AUTOINCREMENT on _id lets SQLite choose the key when bindId leaves it NULL. IdDao then
        // writes that row id back to the entity.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"drama_unlock_record\" ("
                + "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"DRAMA_ID\" TEXT,\"SEQUENCE\" INTEGER NOT NULL ,"
                + "\"SOURCE_TYPE\" INTEGER NOT NULL );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"drama_unlock_record\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DramaUnlockRecord entity) {
        // Must come before the other bindings: it clears the previous ones, so a null drama id
        // that bindText skips stays NULL.
        bindId(stmt, entity);
        bindText(stmt, 2, entity.getDramaId());
        stmt.bindLong(3, entity.getSequence());
        stmt.bindLong(4, entity.getSourceType());
    }

    @Override
    protected DramaUnlockRecord newEntity() {
        return new DramaUnlockRecord();
    }

    @Override
    public void readEntity(Cursor cursor, DramaUnlockRecord entity, int offset) {
        entity.setId(readKey(cursor, offset));
        entity.setDramaId(readText(cursor, offset + 1));
        // With offset 0, sequence is read from column 2 and source type from column 3, one below
        // their statement indexes 3 and 4.
        entity.setSequence(cursor.getInt(offset + 2));
        entity.setSourceType(cursor.getInt(offset + 3));
    }

    @Override
    protected Long idOf(DramaUnlockRecord entity) {
        return entity.getId();
    }

    @Override
    protected void setIdOf(DramaUnlockRecord entity, Long id) {
        entity.setId(id);
    }
}
