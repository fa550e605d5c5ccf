/*
 * Shared base for greenDAO DAOs whose key is a nullable Long in the first column. Subclasses
 * supply idOf, setIdOf, newEntity and the typed bindValues and readEntity. From these, this class
 * derives key reading, the key checks, building an entity from a cursor and the key update after
 * an insert. It also routes the SQLiteStatement overload of bindValues to the DatabaseStatement
 * one.
 */
package app.drama.dao2;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * What the drama DAOs share: a Long id in column 0, assigned by SQLite on insert.
 */
public abstract class IdDao<T> extends AbstractDao<T, Long> {

    protected IdDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    protected abstract Long idOf(T entity);

    protected abstract void setIdOf(T entity, Long id);

    /** Binds a text column; null leaves it NULL. */
    public static void bindText(DatabaseStatement stmt, int index, String value) {
        if (value != null) {
            stmt.bindString(index, value);
        }
    }

    /** A text column; NULL reads as null. */
    protected static String readText(Cursor cursor, int index) {
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    /** Binds the id in column 1, or leaves it NULL for SQLite to assign. */
    protected void bindId(DatabaseStatement stmt, T entity) {
        // The clear here is what makes values skipped by bindText come out as NULL, so subclasses
        // call bindId before binding any other column.
        stmt.clearBindings();
        Long id = idOf(entity);
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, T entity) {
        // Wrapping the raw statement lets each subclass write a single bindValues that serves both
        // statement types.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public T readEntity(Cursor cursor, int offset) {
        T entity = newEntity();
        readEntity(cursor, entity, offset);
        return entity;
    }

    protected abstract T newEntity();

    @Override
    protected final Long updateKeyAfterInsert(T entity, long rowId) {
        // An entity inserted with a null id gets the new row id set on it, so a later update or
        // delete by key reaches that same row.
        setIdOf(entity, rowId);
        return rowId;
    }

    @Override
    public Long getKey(T entity) {
        // A null entity yields a null key without calling idOf.
        return entity != null ? idOf(entity) : null;
    }

    @Override
    public boolean hasKey(T entity) {
        return idOf(entity) != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
