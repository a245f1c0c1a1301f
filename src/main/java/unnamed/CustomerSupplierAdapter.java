/*
 * Paged list adapter for PartyItem rows. For each new row it inflates an
 * ItemCustomerSupplierBinding and wraps it in a CustomerSupplierViewHolder, which fills the row
 * and calls back into the adapter for clicks and checkbox binding.
 */
package unnamed;
import com.dradenix.billtobox.databinding.ItemCustomerSupplierBinding;
import androidx.viewbinding.ViewBinding;

import org.jetbrains.annotations.NotNull;

import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerSupplierAdapter extends BasePagedListAdapter<PartyItem> {
    /**
     * Static bridge that lets the view holder reach the adapter's bindCheckBox.
     */
    public static final void onCheckboxBind(CustomerSupplierAdapter customerSupplierAdapter, Subscribable.CheckBoxListener checkboxListener, PartyItem item, CheckBox checkBox) {
        customerSupplierAdapter.bindCheckBox(checkboxListener, item, checkBox);
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int i) {
        LinearLayout root;
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The cast below holds only because CustomerSupplierBindingInflater always produces
        // ItemCustomerSupplierBinding.
        ViewBinding inflated = ViewBindingDelegate.bindingOf(parent, CustomerSupplierBindingInflater.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(inflated, "bindingOf(...)");
        ItemCustomerSupplierBinding viewBinding = (ItemCustomerSupplierBinding)inflated;

        root = viewBinding.getRoot();
        return new CustomerSupplierViewHolder(viewBinding, this, root);
    }
}
