/*
 * Holds an ItemPaymentMethodHeaderBinding for a RecyclerView row and uses the binding's root view
 * as the item view.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PaymentMethodHeaderViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    public final ItemPaymentMethodHeaderBinding binding;

    // Default-arguments constructor: bit 2 of the mask means no binding was passed, so one is inflated.
    public PaymentMethodHeaderViewHolder(ViewGroup parent, ItemPaymentMethodHeaderBinding binding, int mask, DefaultConstructorMarker marker) {
        // Example: mask 2 inflates a binding from parent through HeaderBindingInflater; mask 0
        // keeps the binding that was passed.
        this(parent, (mask & 2) != 0 ? ViewBindingDelegate.bindingOf(parent, HeaderBindingInflater.INSTANCE) : binding);
    }


    @NotNull
    public final ItemPaymentMethodHeaderBinding getBinding() {
        return this.binding;
    }

    public PaymentMethodHeaderViewHolder(@NotNull ViewGroup parent, @NotNull ItemPaymentMethodHeaderBinding binding) {
        // getRoot runs before the null checks because the super call must come first, so a null
        // binding fails here with a NullPointerException.
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }
}
