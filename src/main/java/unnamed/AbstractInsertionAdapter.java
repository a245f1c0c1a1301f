/*
 * Runs inserts through a shared prepared statement that subclasses define with createQuery and
 * fill for each entity with bind. Each insert method acquires the statement, binds and executes
 * it, then releases it in a finally block, so the statement goes back even when binding or
 * execution throws.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Iterator;
import androidx.annotation.RestrictTo;
import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public abstract class AbstractInsertionAdapter<T> extends SharedSQLiteStatement {
    public AbstractInsertionAdapter(@NonNull RoomDatabase database) {
        super(database);
    }

    @Override
    @NonNull
    public abstract String createQuery();

    /**
     * Called once per entity on the same acquired statement, so each call must set every
     * placeholder the query uses, replacing the previous entity's values.
     */
    public abstract void bind(@NonNull SupportSQLiteStatement statement, T entity);

    /**
     * Returns the row id that executeInsert reports for the inserted row.
     */
    public final int insertAndReturnId(T entity) {
        SupportSQLiteStatement statement = acquire();
        try {
            bind(statement, entity);
            // Narrows the long row id from executeInsert to int.
            return (int) statement.executeInsert();
        } finally {
            release(statement);
        }
    }

    public final int insertAndReturnCount(@NonNull Iterable<? extends T> entities) {
        SupportSQLiteStatement statement = acquire();
        try {
            int i = 0;
            Iterator<? extends T> iterator = entities.iterator();
            while (iterator.hasNext()) {
                bind(statement, iterator.next());
                // Adds the rows each execution reports: three entities that each affect one row
                // give 3, and an empty iterable returns 0.
                i += statement.executeUpdateDelete();
            }
            return i;
        } finally {
            release(statement);
        }
    }

    public final int insertArrayAndReturnCount(@NonNull T[] entities) {
        SupportSQLiteStatement statement = acquire();
        try {
            int i = 0;
            int length = entities.length;
            // i walks the array index while i2 accumulates the affected-row total.
            int i2 = 0;
            while (i < length) {
                bind(statement, entities[i]);
                i2 += statement.executeUpdateDelete();
                i++;
            }
            return i2;
        } finally {
            release(statement);
        }
    }
}
