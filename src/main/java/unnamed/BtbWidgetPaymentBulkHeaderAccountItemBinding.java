/*
 * Finds the header row's single custom text view by id and exposes it for the code that fills the
 * row; the binding sets nothing itself.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradenix.billtobox.R;

/**
 * The data binding DataBinderMapperImpl builds for btb_widget_payment_bulk_header_account_item (the accounts header row of the bulk payment): its views; no variables.
 */
public class BtbWidgetPaymentBulkHeaderAccountItemBinding extends ViewsOnlyBinding {

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // The view takes slot 1, so mapBindings is asked for 2 entries and the constructor reads
        // bindings[1].
        viewsWithIds.put(R.id.textView, 1);
    }

    @NonNull
    public final com.dradenix.billtobox.customViews.ITextView textView;

    public BtbWidgetPaymentBulkHeaderAccountItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }

    private BtbWidgetPaymentBulkHeaderAccountItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.textView = (com.dradenix.billtobox.customViews.ITextView) bindings[1];
    }
}
