/*
 * Click event that carries one AccountRow. Two commands are equal, and hash alike, exactly when
 * their rows are equal.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class ExtendAccountCommand implements ClickEvent {

    @NonNull
    public final AccountRow item;

    public ExtendAccountCommand(@NonNull AccountRow item) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.item = item;
    }

    /**
     * When bit 1 of mask is set, the receiver's row is kept and replacement is ignored; otherwise
     * replacement is used. For example, mask 1 returns a copy with the same row, and mask 0
     * returns one holding replacement.
     */
    public static ExtendAccountCommand copyDefault(ExtendAccountCommand receiver, AccountRow replacement, int mask, Object marker) {
        return receiver.copy((mask & 1) != 0 ? receiver.item : replacement);
    }

    @NonNull
    public final AccountRow getItem() {
        return this.item;
    }

    @NonNull
    public final ExtendAccountCommand copy(@NonNull AccountRow item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Always builds a new command, since item is final and cannot be changed in place.
        return new ExtendAccountCommand(item);
    }

    @NonNull
    public final AccountRow component1() {
        return this.item;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExtendAccountCommand)) {
            return false;
        }
        ExtendAccountCommand that = (ExtendAccountCommand) obj;
        // Rows are compared with equals, so two commands holding equal but distinct rows are
        // equal.
        if (!Intrinsics.areEqual(this.item, that.item)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.item.hashCode();
    }

    @Override
    @NonNull
    public String toString() {
        return "ExtendAccountCmd(item=" + this.item + ")";
    }
}
