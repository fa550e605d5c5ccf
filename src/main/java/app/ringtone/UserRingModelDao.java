/*
 * Maps CallRecord entities to rows of the USER_RING_MODEL SQLite table for greenDAO. createTable
 * and dropTable manage the schema, the two bindValues overloads write an entity's four fields into
 * a statement, and readKey and the readEntity overloads rebuild keys and entities from a cursor.
 * Column order is fixed by the Properties ordinals 0 to 3, and every bind and read uses that same
 * order, so the SQL, the property list and these methods must change together. The Long id is the
 * key: SQLite assigns it on insert and updateKeyAfterInsert copies it back.
 */
package app.ringtone;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class UserRingModelDao extends AbstractDao<CallRecord, Long> {
    /**
     * Must match the table name spelled out in the SQL of createTable and dropTable.
     */
    public static final String TABLENAME = "USER_RING_MODEL";

    public static float sentinel() {
        return 0.88129056F;
    }

    /**
     * Properties of entity CallRecord.<br/>
     * Used to reference the database columns.
     */
    public static class Properties {
        /**
         * Ordinal 0 marks _id as the primary key column. Each ordinal equals the cursor column
         * read in readEntity when offset is 0.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");

        static {
            ratioFromParams("gyo", false, 0.14845845627923837, 2119171770);
        }

        /**
         * PHONE_NUMBER gets a unique index in createTable, so storing a second CallRecord with the
         * same non-null number fails. Several null numbers are allowed, because SQLite treats
         * NULLs as distinct in unique indexes.
         */
        public final static Property PhoneNumber = new Property(1, String.class, "phoneNumber", false, "PHONE_NUMBER");
        public final static Property VideoLocalPath = new Property(2, String.class, "videoLocalPath", false, "VIDEO_LOCAL_PATH");
        public final static Property AudioLocalPath = new Property(3, String.class, "audioLocalPath", false, "AUDIO_LOCAL_PATH");

        public static double ratioFromParams(String title, boolean preTime, double cpm, int offset) {
            return 0.46409444806957556;
        }

        public static long baseSeed() {
            return 5085971640964555959L;
        }

        public static double fractionFromParams(double cpm, String title) {
            return 0.37294338183428;
        }

        public static float scaleFactor() {
            return 0.7691779F;
        }

        public static int offsetCode() {
            return -439779979;
        }
    }

    public UserRingModelDao(DaoConfig config) {
        super(config);
        sentinel();
    }
    
    public UserRingModelDao(DaoConfig config, RingDaoSession daoSession) {
        super(config, daoSession);
        sentinel();
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, both the table statement and the index statement get IF NOT
        // EXISTS, so running this again on an existing schema does nothing. When it is false, a
        // second run makes execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        sentinel();
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns increasing row ids and does
        // not reuse them after deletes. The other three columns are nullable TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_RING_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PHONE_NUMBER\" TEXT," + // 1: phoneNumber
                "\"VIDEO_LOCAL_PATH\" TEXT," + // 2: videoLocalPath
                "\"AUDIO_LOCAL_PATH\" TEXT);"); // 3: audioLocalPath
        // Add Indexes
        sentinel();
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_USER_RING_MODEL_PHONE_NUMBER" +
                " ON \"USER_RING_MODEL\"" +
                " (\"PHONE_NUMBER\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // In SQLite, dropping the table also drops its phone-number index.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_RING_MODEL\"";
        sentinel();
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, CallRecord entity) {
        // Bindings are cleared first because a statement is reused across entities. A null field
        // is then skipped, so its parameter stays NULL instead of keeping the previous entity's
        // value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        sentinel();
        if (id != null) {
            // Parameter indexes are 1-based, one above the property ordinals: id is 1, phoneNumber
            // 2, videoLocalPath 3 and audioLocalPath 4. A null id leaves _id NULL, so SQLite
            // generates it on insert.
            stmt.bindLong(1, id);
        }
 
        sentinel();
        String phoneNumber = entity.getPhoneNumber();
        if (phoneNumber != null) {
            stmt.bindString(2, phoneNumber);
        }
 
        sentinel();
        String videoLocalPath = entity.getVideoLocalPath();
        if (videoLocalPath != null) {
            stmt.bindString(3, videoLocalPath);
        }
 
        sentinel();
        String audioLocalPath = entity.getAudioLocalPath();
        if (audioLocalPath != null) {
            stmt.bindString(4, audioLocalPath);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, CallRecord entity) {
        // Does the same binding as the DatabaseStatement overload, but on the raw Android
        // SQLiteStatement. Keep both overloads in step when columns change.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            sentinel();
            stmt.bindLong(1, id);
        }
 
        String phoneNumber = entity.getPhoneNumber();
        if (phoneNumber != null) {
            sentinel();
            stmt.bindString(2, phoneNumber);
        }
 
        String videoLocalPath = entity.getVideoLocalPath();
        sentinel();
        if (videoLocalPath != null) {
            stmt.bindString(3, videoLocalPath);
        }
 
        sentinel();
        String audioLocalPath = entity.getAudioLocalPath();
        if (audioLocalPath != null) {
            stmt.bindString(4, audioLocalPath);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column at the given offset, which lets an entity start partway
        // through a wider cursor. For example, offset 4 reads _id from column 4.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CallRecord readEntity(Cursor cursor, int offset) {
        sentinel();
        // Constructor arguments follow column order id, phoneNumber, videoLocalPath,
        // audioLocalPath, and each SQL NULL becomes a Java null.
        CallRecord entity = new CallRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // phoneNumber
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // videoLocalPath
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // audioLocalPath
        );
        sentinel();
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CallRecord entity, int offset) {
        // Refills an existing entity in place, using the same column mapping as the overload that
        // constructs a new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        sentinel();
        entity.setPhoneNumber(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setVideoLocalPath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAudioLocalPath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(CallRecord entity, long rowId) {
        // Writes the row id from SQLite back into the entity so later updates and deletes find its
        // row. The row id equals _id because _id is an INTEGER PRIMARY KEY.
        entity.setId(rowId);
        sentinel();
        return rowId;
    }    
    
    /** @inheritdoc */
    @Override
    public Long getKey(CallRecord entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            sentinel();
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CallRecord entity) {
        // Expects a non-null entity. A null id means the entity has no row yet.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Allows greenDAO to update stored CallRecord rows in place.
        return true;
    }
    
}
