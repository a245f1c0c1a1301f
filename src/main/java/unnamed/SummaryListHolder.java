/*
 * Placeholder for the top customers or suppliers item. It forwards to a replaceable delegate and
 * gives neutral answers without one: isEmpty is false and the supplier list is empty. update
 * installs the new data when it is a TopCustomerSuppliersItem and clears the delegate otherwise.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class SummaryListHolder extends ObservableBase implements TopCustomerSuppliersItem, Updatable {
    @Nullable
    public TopCustomerSuppliersItem delegate;

    @Override
    public boolean isEmpty() {
        TopCustomerSuppliersItem topCustomerSuppliersItem = this.delegate;
        boolean z = false;
        if (topCustomerSuppliersItem != null) {
            z = topCustomerSuppliersItem.isEmpty();
        }
        return z;
    }

    @Override
    public int getCount() {
        // Uses the interface's default implementation and passes this holder, not the delegate.
        return TopCustomerSuppliersItem.DefaultImpls.getCount(this);
    }

    @Override
    @NotNull
    public List<CustomerSupplier> getCustomerSuppliers() {
        List<CustomerSupplier> customerSuppliers;
        TopCustomerSuppliersItem topCustomerSuppliersItem = this.delegate;
        // A null list from the delegate also becomes an empty list.
        if (topCustomerSuppliersItem == null || (customerSuppliers = topCustomerSuppliersItem.getCustomerSuppliers()) == null) {
            return CollectionsKt.emptyList();
        }
        return customerSuppliers;
    }

    @Override
    public void update(@Nullable Object data, boolean isFetching) {
        // Any other data, including null, clears the delegate. isFetching is ignored.
        this.delegate = data instanceof TopCustomerSuppliersItem ? (TopCustomerSuppliersItem) data : null;
    }

    @Nullable
    public final TopCustomerSuppliersItem getDelegate() {
        return this.delegate;
    }

    public final void setDelegate(@Nullable TopCustomerSuppliersItem topCustomerSuppliersItem) {
        this.delegate = topCustomerSuppliersItem;
    }
}
