/*
 * Declares the typed views and the two variables of the payment status layout for data binding;
 * the generated subclass does the binding itself. The constructor receives views that are already
 * found and passes bindingComponent, root and localFieldCount on to ViewDataBinding. The setters
 * are abstract, so the subclass decides what storing a variable triggers, while the getters only
 * read the protected fields.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradenix.billtobox.customViews.CustomButton;
import com.dradenix.billtobox.customViews.MToolbar;

/**
 * The data binding of btb_fragment_payment_status (where a payment's documents stand): the
 * toolbar, the counts and total, the list of documents, the button back to the documents, and
 * the view model and list adapter variables. BtbFragmentPaymentStatusBinding is the
 * implementation.
 */
public abstract class FragmentPaymentStatusBinding extends ViewDataBinding {
    @NonNull
    public final MToolbar toolbar;
    @NonNull
    public final TextView invoiceCount;
    @NonNull
    public final TextView supplierCount;
    @NonNull
    public final TextView totalAmount;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final CustomButton btnBack;

    /**
     * Null until setAdapterViewModel stores a value; the getter returns whatever is held.
     */
    @Nullable
    protected PaymentStatusViewModel adapterViewModel;
    /**
     * The list adapter variable, typed by both the document and row types; it is held separately
     * from the RecyclerView field list.
     */
    @Nullable
    protected ViewTypeAdapter<PaymentStatusDocument, PaymentStatusRow> listAdapter;

    /**
     * Every view arrives through this constructor, and each is stored as given.
     */
    protected FragmentPaymentStatusBinding(Object bindingComponent, View root, int localFieldCount,
            MToolbar toolbar, TextView invoiceCount, TextView supplierCount, TextView totalAmount,
            RecyclerView list, CustomButton btnBack) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.invoiceCount = invoiceCount;
        this.supplierCount = supplierCount;
        this.totalAmount = totalAmount;
        this.list = list;
        this.btnBack = btnBack;
    }

    @Nullable
    public PaymentStatusViewModel getAdapterViewModel() {
        return adapterViewModel;
    }

    public abstract void setAdapterViewModel(@Nullable PaymentStatusViewModel adapterViewModel);

    @Nullable
    public ViewTypeAdapter<PaymentStatusDocument, PaymentStatusRow> getListAdapter() {
        return listAdapter;
    }

    public abstract void setListAdapter(@Nullable ViewTypeAdapter<PaymentStatusDocument, PaymentStatusRow> listAdapter);
}
