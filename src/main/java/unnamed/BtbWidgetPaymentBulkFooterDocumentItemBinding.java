package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradenix.billtobox.R;

/**
 * The data binding DataBinderMapperImpl builds for btb_widget_payment_bulk_footer_document_item (the totals row of the bulk payment's documents): its views; no variables.
 */
public class BtbWidgetPaymentBulkFooterDocumentItemBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.totalAmountView, 1);
        viewsWithIds.put(R.id.taxAmountView, 2);
        viewsWithIds.put(R.id.grandTotalView, 3);
    }

    @NonNull
    public final android.widget.TextView totalAmountView;
    @NonNull
    public final android.widget.TextView taxAmountView;
    @NonNull
    public final android.widget.TextView grandTotalView;

    /** Bit 0: a full rebind is due; starts set so the first executeBindings runs. */
    private long dirtyFlags = -1L;

    public BtbWidgetPaymentBulkFooterDocumentItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private BtbWidgetPaymentBulkFooterDocumentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.totalAmountView = (android.widget.TextView) bindings[1];
        this.taxAmountView = (android.widget.TextView) bindings[2];
        this.grandTotalView = (android.widget.TextView) bindings[3];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
