/*
 * Binds the payment status screen's toolbar, three count or total texts, list and back button. It
 * also tracks two settable values: a view model, on dirty bit 1, and a list adapter, on bit 2.
 * Either setter stores its value, sets its bit and requests a rebind. executeBindings copies and
 * clears the flags under the lock, then acts only on bit 2 by attaching the adapter to the list.
 * The view model is kept but never read by the binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradenix.billtobox.R;
import com.dradenix.billtobox.customViews.CustomButton;
import com.dradenix.billtobox.customViews.MToolbar;

/**
 * The implementation of FragmentPaymentStatusBinding that DataBinderMapperImpl builds for
 * btb_fragment_payment_status: the list shows the adapter set as listAdapter.
 */
public class BtbFragmentPaymentStatusBinding extends FragmentPaymentStatusBinding {

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.invoiceCount, 2);
        viewsWithIds.put(R.id.supplierCount, 3);
        viewsWithIds.put(R.id.totalAmount, 4);
        viewsWithIds.put(R.id.list, 5);
        viewsWithIds.put(R.id.btnBack, 6);
    }

    private long dirtyFlags = -1L;

    public BtbFragmentPaymentStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: slot 0 plus the six ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewsWithIds));
    }

    private BtbFragmentPaymentStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (MToolbar) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (RecyclerView) bindings[5],
                (CustomButton) bindings[6]);
        // Gives the list a vertical linear layout manager before any adapter arrives; without a
        // layout manager the RecyclerView would lay out no rows.
        list.setLayoutManager(new LinearLayoutManager(root.getContext()));
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 3 sets both bits, so the first executeBindings treats the adapter as changed and
            // attaches it, even if it is still null.
            dirtyFlags = 3L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            // The viewModel variable id is routed to setAdapterViewModel; other variable ids
            // return false, and nothing is stored.
            setAdapterViewModel((PaymentStatusViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setAdapterViewModel(@Nullable PaymentStatusViewModel adapterViewModel) {
        this.adapterViewModel = adapterViewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        super.requestRebind();
    }

    @Override
    public void setListAdapter(@Nullable ViewTypeAdapter<PaymentStatusDocument, PaymentStatusRow> listAdapter) {
        this.listAdapter = listAdapter;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // Runs only when bit 2 was set and the adapter really differs. For example, after only
        // setAdapterViewModel the flags are 1, and 1 & 2 is 0, so the list is untouched. Skipping
        // an identical adapter avoids setAdapter making the RecyclerView drop and rebuild its
        // rows.
        if ((flags & 2L) != 0 && list.getAdapter() != listAdapter) {
            list.setAdapter(listAdapter);
        }
    }
}
