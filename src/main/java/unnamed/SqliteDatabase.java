/*
 * Declares the operations of a SQLite database handle: transactions, compiled statements, SQL
 * execution, raw and SupportSQLiteQuery queries, row insert, update and delete, and getters and
 * setters for version, page size, maximum size, cache size, locale and write-ahead logging. It
 * extends Closeable, so a handle fits try-with-resources, and it holds no state or code of its
 * own.
 */
package unnamed;

import androidx.annotation.RequiresApi;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.util.Pair;

import java.io.Closeable;
import java.util.List;
import java.util.Locale;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

public interface SqliteDatabase extends Closeable {

    void beginTransaction();

    void beginTransactionNonExclusive(@NotNull SQLiteTransactionListener transactionListener);

    void beginTransactionWithListener(@NotNull SQLiteTransactionListener transactionListener);

    void closeDatabase();

    @NotNull
    SupportSQLiteStatement compileStatement(@NotNull String sql);

    void endTransaction();

    /**
     * android.database.SQLException is unchecked, so the throws clauses here and on execSQLNoArgs
     * and insertRow do not force callers to catch it.
     */
    void execSQLChecked(@NotNull String sql, @NotNull Object[] bindArgs) throws SQLException;

    void execSQLNoArgs(@NotNull String sql) throws SQLException;

    /**
     * Unlike execSQLChecked, the bind array here is nullable.
     */
    void execSQLWithArgs(@NotNull String sql, @SuppressLint("ArrayReturn") @Nullable Object[] bindArgs);

    @NotNull
    Cursor rawQuery(@NotNull String sql);

    @NotNull
    Cursor rawQueryWithArgs(@NotNull String sql, @NotNull Object[] selectionArgs);

    @NotNull
    Cursor queryWithQuery(@NotNull SupportSQLiteQuery query);

    /**
     * RequiresApi(16) makes lint flag callers that can run below API level 16 without a version
     * check; the same holds for the other API 16 members.
     */
    @NotNull
    @RequiresApi(api = 16)
    Cursor queryWithSignal(@NotNull SupportSQLiteQuery query, @Nullable CancellationSignal cancellationSignal);

    @Nullable
    String getPath();

    int getVersion();

    boolean hasCachedStatements(int maxSize);

    long getMaximumSize();

    long getPageSizeValue();

    boolean inTransaction();

    long insertRow(@NotNull String table, int conflictAlgorithm, @NotNull ContentValues values) throws SQLException;

    boolean isDbLockedByCurrentThread();

    boolean isDatabaseIntegrityOk();

    boolean isInitialized();

    boolean isOpen();

    boolean isOpenForWrite();

    boolean yieldIfContended(long sleepAfterYieldDelay);

    @RequiresApi(api = 16)
    boolean isWriteAheadLoggingEnabled();

    boolean isReadOnly();

    boolean isWriteAheadLoggingOpen();

    void releaseResources();

    @RequiresApi(api = 16)
    void setForeignKeyConstraintsEnabled(boolean enabled);

    void setVersionValue(int value);

    void setMaxSqlCacheSize(int cacheSize);

    void setLocale(@NotNull Locale locale);

    @RequiresApi(api = 16)
    void setTransactionSuccessful();

    long setMaximumSize(long numBytes);

    void setPageSize(long numBytes);

    int deleteRows(@NotNull String table, @Nullable String whereClause, @Nullable Object[] whereArgs);

    int updateRows(@NotNull String table, int conflictAlgorithm, @NotNull ContentValues values, @Nullable String whereClause, @Nullable Object[] whereArgs);

    @Nullable
    List<Pair<String, String>> getAttachedDbs();
}
