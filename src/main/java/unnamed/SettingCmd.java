/*
 * Click event carrying one FormField, shaped as a Kotlin-style data class: equality, hashing and
 * toString all follow the item, and copy builds a new command with a replacement item.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SettingCmd implements ClickEvent {

    @NotNull
    public final FormField item;

    public SettingCmd(@NotNull FormField item) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.item = item;
    }

    /**
     * Bit 0 of i marks the item argument as omitted, so copy$default(cmd, anything, 1, null)
     * copies cmd's own item, while i = 0 uses the passed formField.
     */
    public static SettingCmd copy$default(SettingCmd settingCmd, FormField formField, int i, Object obj) {
        if ((i & 1) != 0) {
            formField = settingCmd.item;
        }
        return settingCmd.copy(formField);
    }

    @NotNull
    public final FormField component1() {
        return this.item;
    }

    @NotNull
    public final SettingCmd copy(@NotNull FormField item) {
        Intrinsics.checkNotNullParameter(item, "item");
        return new SettingCmd(item);
    }

    @NotNull
    public final FormField getItem() {
        return this.item;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        // Commands holding equal items are equal even when they are different objects.
        return (object instanceof SettingCmd) && Intrinsics.areEqual(this.item, ((SettingCmd) object).item);
    }

    @Override
    public int hashCode() {
        return this.item.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "SettingCmd(item=" + this.item + ")";
    }
}
