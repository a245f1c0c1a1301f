/*
 * Carries the list of checked items as a ClickEvent, in the style of a Kotlin data class:
 * component1, copy, equals, hashCode and toString all depend only on that list.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public final class CheckedChangeCmd <T> implements ClickEvent {
    @NonNull
    public final List<T> checkedList;

    @NonNull
    public final List<T> component1() {
        return this.checkedList;
    }

    @NonNull
    public final CheckedChangeCmd<T> copy(@NonNull List<? extends T> checkedList) {
        Intrinsics.checkNotNullParameter(checkedList, "checkedList");
        return new CheckedChangeCmd<>(checkedList);
    }

    /**
     * Bit 0 of the mask means "keep the current list", so copy$default(cmd, null, 1, null) returns
     * a new command holding cmd's own list.
     */
    public static /* synthetic */ CheckedChangeCmd copy$default(CheckedChangeCmd checkedChangeCmd, List list, int i, Object obj) {
        if ((i & 1) != 0) {
            list = checkedChangeCmd.checkedList;
        }
        return checkedChangeCmd.copy(list);
    }

    @Override
    public int hashCode() {
        return this.checkedList.hashCode();
    }

    @Override
    @NonNull
    public String toString() {
        return "CheckedChangeCmd(checkedList=" + this.checkedList + ")";
    }

    public CheckedChangeCmd(@NonNull List<? extends T> checkedList) {
        Intrinsics.checkNotNullParameter(checkedList, "checkedList");
        // Stores the caller's list as given, without copying, so later changes to that list show
        // through this command and its hashCode.
        this.checkedList = (List<T>) checkedList;
    }

    @NonNull
    public final List<T> getCheckedList() {
        return this.checkedList;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        // Any other type, including null, is unequal; two commands are equal when Kotlin's
        // areEqual finds their lists equal.
        if (!(other instanceof CheckedChangeCmd)) {
            return false;
        }
        CheckedChangeCmd checkedChangeCmd = (CheckedChangeCmd) other;
        if (!Intrinsics.areEqual(this.checkedList, checkedChangeCmd.checkedList)) {
            return false;
        }
        return true;
    }
}
