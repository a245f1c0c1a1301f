/*
 * Holds one inflated customer or supplier row and fills it from a PartyItem. bind sets the name,
 * loads the icon from the item's icon style, and installs a click listener that reports an
 * ItemClickEvent to the adapter's listener. It then hands the checkbox to the adapter for binding.
 */
package unnamed;
import com.dradenix.billtobox.databinding.ItemCustomerSupplierBinding;

import org.jetbrains.annotations.NotNull;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dradenix.billtobox.v2.presentation.widget.AppCheckBox;
import com.dradenix.billtobox.v2.presentation.widget.AppImageView;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerSupplierViewHolder extends RecyclerView.ViewHolder implements BindableHolder<PartyItem> {
    public final ItemCustomerSupplierBinding binding;
    public final CustomerSupplierAdapter adapter;

    /**
     * root becomes the holder's item view through the superclass; the adapter passes in the
     * binding's own root.
     */
    public CustomerSupplierViewHolder(ItemCustomerSupplierBinding viewBinding, CustomerSupplierAdapter adapter, LinearLayout root) {
        super(root);
        this.binding = viewBinding;
        this.adapter = adapter;
    }

    public static final void onItemClick(CustomerSupplierAdapter adapter, PartyItem item, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        // The event carries the clicked item and null as its second argument.
        adapter.getListener().invoke(new ItemClickEvent(item, null));
    }

    @Override
    public void bind(@NotNull PartyItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        ItemCustomerSupplierBinding viewBinding = this.binding;
        viewBinding.nameText.setText(item.getName());
        AppImageView imgIcon = viewBinding.imgIcon;
        Intrinsics.checkNotNullExpressionValue(imgIcon, "imgIcon");
        ImageExtKt.loadImage(imgIcon, item.getIconStyle(), null);
        // The listener is set again on every bind, so a recycled holder reports its current item
        // and not an earlier one.
        this.itemView.setOnClickListener(view -> onItemClick(this.adapter, item, view));
        AppCheckBox checkbox = this.binding.checkbox;
        Intrinsics.checkNotNullExpressionValue(checkbox, "checkbox");
        CustomerSupplierAdapter.onCheckboxBind(this.adapter, this.adapter, item, checkbox);
    }
}
