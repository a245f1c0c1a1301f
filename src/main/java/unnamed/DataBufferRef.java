/*
 * An abstract cursor onto one row of a Play services `DataHolder`. Each typed getter passes the
 * column name together with the stored row and its window index to the holder. `setPosition` keeps
 * the two fields in step: it checks the row is in range and looks up which window holds it. A
 * subclass that moves the row should therefore go through `setPosition` rather than writing
 * `currentRow` directly. `equals` and `hashCode` both depend on row, window and holder, so two
 * refs are equal only when they address the same row of the same holder object.
 */
package unnamed;

import com.google.android.gms.common.annotation.KeepForSdk;

import android.database.CharArrayBuffer;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;

@KeepForSdk
public abstract class DataBufferRef {
    @KeepForSdk
    public int currentRow;
    /**
     * Derived from `currentRow` by `setPosition`; it is only correct while the two are updated
     * together.
     */
    public int windowIndex;
    @NonNull
    @KeepForSdk
    public final DataHolder holder;

    @KeepForSdk
    public DataBufferRef(@NonNull DataHolder dataHolder, int row) {
        // The holder is null-checked before `setPosition` runs, because `setPosition` reads
        // `holder.getCount()`.
        this.holder = Preconditions.checkNotNull(dataHolder);
        // The starting row passes the same range check as any later move.
        this.setPosition(row);
    }

    @KeepForSdk
    public void copyToBuffer(@NonNull String column, @NonNull CharArrayBuffer charArrayBuffer) {
        this.holder.zac(column, this.currentRow, this.windowIndex, charArrayBuffer);
    }

    @KeepForSdk
    public boolean equals(@org.jetbrains.annotations.Nullable Object object) {
        if (object instanceof DataBufferRef) {
            object = (DataBufferRef)object;
            boolean bl = Objects.equal(((DataBufferRef)object).currentRow, this.currentRow);
            if (!bl || !Objects.equal(((DataBufferRef)object).windowIndex, this.windowIndex)) return false;
            // The holder is compared by reference, not with `equals`, so a ref to an equal but
            // distinct holder is not equal.
            if (((DataBufferRef)object).holder != this.holder) return false;
            return true;
        }
        return false;
    }

    @KeepForSdk
    public boolean getBoolean(@NonNull String column) {
        return this.holder.getBoolean(column, this.currentRow, this.windowIndex);
    }

    @NonNull
    @KeepForSdk
    public byte[] getBlob(@NonNull String column) {
        return this.holder.getByteArray(column, this.currentRow, this.windowIndex);
    }

    @KeepForSdk
    public int getPosition() {
        return this.currentRow;
    }

    @KeepForSdk
    public double getDouble(@NonNull String column) {
        return this.holder.zaa(column, this.currentRow, this.windowIndex);
    }

    @KeepForSdk
    public float getFloat(@NonNull String column) {
        return this.holder.zab(column, this.currentRow, this.windowIndex);
    }

    @KeepForSdk
    public int getInt(@NonNull String column) {
        return this.holder.getInteger(column, this.currentRow, this.windowIndex);
    }

    @KeepForSdk
    public long getLong(@NonNull String column) {
        return this.holder.getLong(column, this.currentRow, this.windowIndex);
    }

    @KeepForSdk
    public int hashCode() {
        return Objects.hashCode(this.currentRow, this.windowIndex, this.holder);
    }

    @NonNull
    @KeepForSdk
    public String getString(@NonNull String column) {
        return this.holder.getString(column, this.currentRow, this.windowIndex);
    }

    @KeepForSdk
    public boolean hasColumn(@NonNull String column) {
        return this.holder.hasColumn(column);
    }

    @KeepForSdk
    public boolean isNull(@NonNull String column) {
        return this.holder.hasNull(column, this.currentRow, this.windowIndex);
    }

    @KeepForSdk
    public boolean isDataValid() {
        // XOR with `true` negates, so data counts as valid only while the holder is not closed.
        return this.holder.isClosed() ^ true;
    }

    @org.jetbrains.annotations.Nullable
    @KeepForSdk
    public Uri getUri(@NonNull String column) {
        String value = this.holder.getString(column, this.currentRow, this.windowIndex);
        // A null string in the column yields a null `Uri` instead of reaching `Uri.parse`.
        if (value == null) {
            return null;
        }
        return Uri.parse(value);
    }

    public final void setPosition(int row) {
        // For a holder with 5 rows, rows 0 to 4 pass. -1 or 5 make `checkArgument` throw
        // `IllegalArgumentException`, leaving both fields unchanged.
        boolean bl = row >= 0 && row < this.holder.getCount();
        Preconditions.checkArgument(bl);
        this.currentRow = row;
        // A `DataHolder` may spread its rows over several cursor windows, so the window is looked
        // up again on every move.
        this.windowIndex = this.holder.getWindowIndex(this.currentRow);
    }
}
