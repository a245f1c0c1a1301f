/*
 * Immutable command that pairs a VAT line item with a new text value and is delivered as a
 * ClickEvent. Equality and hash code use both fields, so two commands for the same item with the
 * same text compare equal. Copies are always new instances built through the two-argument copy,
 * which the static masked copy also calls.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChangeSubtotalVatExclLineCmd implements ClickEvent {
   @NotNull
   public final VatLineItem item;
   @NotNull
   public final CharSequence value;

   public ChangeSubtotalVatExclLineCmd(@NotNull VatLineItem item, @NotNull CharSequence value) {
      Intrinsics.checkNotNullParameter(item, "item");
      Intrinsics.checkNotNullParameter(value, "value");
      this.item = item;
      this.value = value;
   }

    /**
     * Each set bit in mask keeps the matching field of cmd instead of the argument: bit 1 keeps
     * item and bit 2 keeps value. For example, mask 2 yields cmd's value with the given item, and
     * mask 3 yields an equal copy of cmd. The marker argument is not read.
     */
    public static ChangeSubtotalVatExclLineCmd copy(ChangeSubtotalVatExclLineCmd cmd, VatLineItem item, CharSequence value, int mask, Object marker) {
        if ((mask & 1) != 0) {
            item = cmd.item;
        }

        if ((mask & 2) != 0) {
            value = cmd.value;
        }

        return cmd.copy(item, value);
    }

   @NotNull
   public final VatLineItem component1() {
      return item;
   }

   @NotNull
   public final CharSequence component2() {
      return value;
   }

   @NotNull
   public final ChangeSubtotalVatExclLineCmd copy(@NotNull VatLineItem item, @NotNull CharSequence value) {
      Intrinsics.checkNotNullParameter(item, "item");
      Intrinsics.checkNotNullParameter(value, "value");
      return new ChangeSubtotalVatExclLineCmd(item, value);
   }

   @NotNull
   public final VatLineItem getItem() {
      return item;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) return true;
      if (!(other instanceof ChangeSubtotalVatExclLineCmd)) return false;
      ChangeSubtotalVatExclLineCmd that = (ChangeSubtotalVatExclLineCmd) other;
      if (!Intrinsics.areEqual(item, that.item)) return false;
      if (!Intrinsics.areEqual(value, that.value)) return false;
      return true;
   }

   @NotNull
   public final CharSequence getValue() {
      return value;
   }

   @Override
   public int hashCode() {
      // Multiplying by 31 makes the hash depend on field order: the same two hashes in swapped
      // fields usually give different results.
      return item.hashCode() * 31 + value.hashCode();
   }

   @Override
   @NotNull
   public String toString() {
      return "ChangeSubtotalVatExclLineCmd(item=" + item + ", value=" + value + ")";
   }
}
