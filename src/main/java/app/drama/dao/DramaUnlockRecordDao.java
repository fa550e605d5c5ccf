/*
 * Maps model.DramaUnlockRecord objects to rows of the dp_drama_unlock_record table through
 * greenDAO, and reuses IdDao from app.drama.dao2 for the Long key that SQLite assigns. The static
 * createTable and dropTable run the schema SQL. bindValues fills an insert or update statement,
 * and readEntity fills an entity from a cursor. Both follow the column order of Properties: key,
 * then drama id, then episode index.
 */
package app.drama.dao;

import android.database.Cursor;

import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.drama.dao2.IdDao;

import model.DramaUnlockRecord;

/**
 * DAO for table "dp_drama_unlock_record" (model.DramaUnlockRecord).
 */
public class DramaUnlockRecordDao extends IdDao<DramaUnlockRecord> {

    public static final String TABLENAME = "dp_drama_unlock_record";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The drama id is a primitive long in a NOT NULL integer column, so neither binding nor
         * reading needs a null case.
         */
        public final static Property dramaId = new Property(1, long.class, "dramaId", false, "DRAMA_ID");
        public final static Property dramaIndex = new Property(2, int.class, "dramaIndex", false, "DRAMA_INDEX");
    }

    public DramaUnlockRecordDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"dp_drama_unlock_record\" ("
                + "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"DRAMA_ID\" INTEGER NOT NULL ,\"DRAMA_INDEX\" INTEGER NOT NULL );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"dp_drama_unlock_record\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DramaUnlockRecord entity) {
        bindId(stmt, entity);
        // Statement indexes start at 1 and the key takes 1, so the drama id binds at 2. The int
        // episode index is widened to long by bindLong.
        stmt.bindLong(2, entity.getDramaId());
        stmt.bindLong(3, entity.getDramaIndex());
    }

    @Override
    protected DramaUnlockRecord newEntity() {
        return new DramaUnlockRecord();
    }

    @Override
    public void readEntity(Cursor cursor, DramaUnlockRecord entity, int offset) {
        entity.setId(readKey(cursor, offset));
        // Cursor columns start at 0 from offset. With offset 0, the key is column 0, the drama id
        // column 1 and the index column 2.
        entity.setDramaId(cursor.getLong(offset + 1));
        entity.setDramaIndex(cursor.getInt(offset + 2));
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
