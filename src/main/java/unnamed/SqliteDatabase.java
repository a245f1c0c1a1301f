package unnamed;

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

/**
 * SQLite access surface. It is Closeable, so try-with-resources can close it.
 */
public interface SqliteDatabase extends Closeable {

    void beginTransaction();

    void beginTransactionNonExclusive(@w68 SQLiteTransactionListener transactionListener);

    void beginTransactionWithListener(@w68 SQLiteTransactionListener transactionListener);

    void closeDatabase();

    @w68
    vjb compileStatement(@w68 String sql);

    void endTransaction();

    /**
     * bindArgs is declared non-null here. execSQLWithArgs accepts null instead.
     */
    void execSQLChecked(@w68 String sql, @w68 Object[] bindArgs) throws SQLException;

    void execSQLNoArgs(@w68 String sql) throws SQLException;

    void execSQLWithArgs(@w68 String sql, @SuppressLint("ArrayReturn") @o98 Object[] bindArgs);

    @w68
    Cursor rawQuery(@w68 String sql);

    @w68
    Cursor rawQueryWithArgs(@w68 String sql, @w68 Object[] selectionArgs);

    @w68
    Cursor queryWithQuery(@w68 tjb query);

    /**
     * CancellationSignal queries need API 16 or later, as the annotation marks.
     */
    @w68
    @z1a(api = 16)
    Cursor queryWithSignal(@w68 tjb query, @o98 CancellationSignal cancellationSignal);

    @o98
    String getPath();

    int getVersion();

    boolean hasCachedStatements(int maxSize);

    long getMaximumSize();

    long getPageSizeValue();

    boolean inTransaction();

    /**
     * Declares SQLException. updateRows and deleteRows declare no checked failure.
     */
    long insertRow(@w68 String table, int conflictAlgorithm, @w68 ContentValues values) throws SQLException;

    boolean isDbLockedByCurrentThread();

    boolean isDatabaseIntegrityOk();

    boolean isInitialized();

    boolean isOpen();

    boolean isOpenForWrite();

    boolean yieldIfContended(long sleepAfterYieldDelay);

    @z1a(api = 16)
    boolean isWriteAheadLoggingEnabled();

    boolean isReadOnly();

    boolean isWriteAheadLoggingOpen();

    void releaseResources();

    @z1a(api = 16)
    void setForeignKeyConstraintsEnabled(boolean enabled);

    void setVersionValue(int value);

    void setMaxSqlCacheSize(int cacheSize);

    void setLocale(@w68 Locale locale);

    @z1a(api = 16)
    void setTransactionSuccessful();

    long setMaximumSize(long numBytes);

    void setPageSize(long numBytes);

    /**
     * whereClause and whereArgs may both be null.
     */
    int deleteRows(@w68 String table, @o98 String whereClause, @o98 Object[] whereArgs);

    /**
     * conflictAlgorithm is an int passed through as given. whereClause and whereArgs may be null.
     */
    int updateRows(@w68 String table, int conflictAlgorithm, @w68 ContentValues values, @o98 String whereClause, @o98 Object[] whereArgs);

    /**
     * May return null rather than an empty list.
     */
    @o98
    List<Pair<String, String>> getAttachedDbs();
}
