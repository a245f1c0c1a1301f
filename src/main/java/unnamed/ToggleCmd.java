/*
 * Immutable click event carrying one FormField; equality, hash and string form all go through that
 * item, so two commands with equal items are equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ToggleCmd
  implements ClickEvent {

  @NotNull
  public final FormField item;

  public ToggleCmd(@NotNull FormField formField) {
    Intrinsics.checkNotNullParameter(formField, "item");
    this.item = formField;
  }

  /**
   * Bit 0 of the mask means no item was passed and the current one is reused: copy$default(cmd,
   * null, 1, null) returns a new ToggleCmd holding cmd.item.
   */
  public static /* synthetic */ ToggleCmd copy$default(ToggleCmd toggleCmd, FormField FormField2,
    int i, Object obj) {
    if ((i & 1) != 0) {
      FormField2 = toggleCmd.item;
    }
    return toggleCmd.copy(FormField2);
  }

  @NotNull
  public final FormField component1() {
    return this.item;
  }

  @NotNull
  public final ToggleCmd copy(@NotNull FormField FormField) {
    Intrinsics.checkNotNullParameter(FormField, "item");
    return new ToggleCmd(FormField);
  }

  @NotNull
  public final FormField getItem() {
    return this.item;
  }

  @Override
  public boolean equals(@Nullable Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ToggleCmd)) {
      return false;
    }
    return Intrinsics.areEqual(this.item, ((ToggleCmd) obj).item);
  }

  @Override
  public int hashCode() {
    return this.item.hashCode();
  }

  @Override
  @NotNull
  public String toString() {
    return "ToggleCmd("+ "item=" +this.item +")";
  }
}
