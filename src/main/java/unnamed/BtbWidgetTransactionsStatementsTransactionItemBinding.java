/*
 * Gives the transaction row layout a binding that holds no view fields and no variables. The id
 * map is empty and mapBindings is asked for one slot, so nothing beyond that slot is looked up,
 * and the constructor keeps nothing from the array.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradenix.billtobox.R;

/**
 * The data binding DataBinderMapperImpl builds for btb_widget_transactions_statements_transaction_item (a row of the transactions): its views; no variables.
 */
public class BtbWidgetTransactionsStatementsTransactionItemBinding extends ViewsOnlyBinding {

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    public BtbWidgetTransactionsStatementsTransactionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, viewsWithIds));
    }

    private BtbWidgetTransactionsStatementsTransactionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
    }
}
