package unnamed;

import androidx.annotation.NonNull;

import java.util.Iterator;
import androidx.annotation.RestrictTo;
import androidx.room.Database;

/**
 * Statement-reusing insert helper; subclasses supply the SQL and bind one entity's values per
 * execution.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public abstract class AbstractInsertionAdapter<T> extends SharedStatement {
    public AbstractInsertionAdapter(@NonNull Database database) {
        super(database);
    }

    @Override
    @NonNull
    public abstract String createQuery();

    public abstract void bind(@NonNull SqliteStatement statement, T entity);

    /**
     * Returns the row count that executeUpdateDelete reports, not a generated id.
     */
    public final int insertAndReturnId(T entity) {
        SqliteStatement statement = acquire();
        try {
            bind(statement, entity);
            return statement.executeUpdateDelete();
        } finally {
            release(statement);
        }
    }

    /**
     * One acquired statement is re-bound and executed per entity; an empty iterable returns 0 and
     * the statement is still released.
     */
    public final int insertAndReturnCount(@NonNull Iterable<? extends T> entities) {
        SqliteStatement statement = acquire();
        try {
            int i = 0;
            Iterator<? extends T> iterator = entities.iterator();
            while (iterator.hasNext()) {
                bind(statement, iterator.next());
                i += statement.executeUpdateDelete();
            }
            return i;
        } finally {
            release(statement);
        }
    }

    public final int insertArrayAndReturnCount(@NonNull T[] entities) {
        SqliteStatement statement = acquire();
        try {
            int i = 0;
            int length = entities.length;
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
