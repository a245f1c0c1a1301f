/*
 * Exposes the three text views of the totals row for the bulk payment documents, found by id. The
 * code that builds the row writes the total, tax and grand total into them; no value is bound
 * here.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradenix.billtobox.R;

/**
 * The data binding DataBinderMapperImpl builds for btb_widget_payment_bulk_footer_document_item (the totals row of the bulk payment's documents): its views; no variables.
 */
public class BtbWidgetPaymentBulkFooterDocumentItemBinding extends ViewsOnlyBinding {

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // These slot numbers must match the casts in the private constructor; changing one without
        // the other hands a field the wrong view.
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

    public BtbWidgetPaymentBulkFooterDocumentItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is the highest slot, 3, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private BtbWidgetPaymentBulkFooterDocumentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.totalAmountView = (android.widget.TextView) bindings[1];
        this.taxAmountView = (android.widget.TextView) bindings[2];
        this.grandTotalView = (android.widget.TextView) bindings[3];
    }
}
