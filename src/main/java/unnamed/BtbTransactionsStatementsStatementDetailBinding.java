/*
 * Binds the statement detail layout to the base class. It has four label-and-value text pairs for
 * credits, debits, start balance and end balance, plus a container for transactions. One dirty bit
 * tracks the view model. setViewModel stores the model, notifies listeners and schedules a rebind,
 * and executeBindings only clears the bit. Nothing here writes to the text views or the container.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradenix.billtobox.R;

/**
 * The implementation of FragmentStatementDetailBinding that DataBinderMapperImpl builds for
 * btb_transactions_statements_statement_detail. The layout binds no expressions: the screen fills
 * its views itself.
 */
public class BtbTransactionsStatementsStatementDetailBinding extends FragmentStatementDetailBinding {

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.creditsLabel, 1);
        viewsWithIds.put(R.id.creditsValue, 2);
        viewsWithIds.put(R.id.debitsLabel, 3);
        viewsWithIds.put(R.id.debitsValue, 4);
        viewsWithIds.put(R.id.startBalanceLabel, 5);
        viewsWithIds.put(R.id.startBalanceValue, 6);
        viewsWithIds.put(R.id.endBalanceLabel, 7);
        viewsWithIds.put(R.id.endBalanceValue, 8);
        viewsWithIds.put(R.id.transactionsContainer, 9);
    }

    /**
     * Every bit is set until the constructor's invalidateAll makes it 1. Nonzero is what
     * hasPendingBindings reports as pending.
     */
    private long dirtyFlags = -1L;

    public BtbTransactionsStatementsStatementDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewsWithIds));
    }

    private BtbTransactionsStatementsStatementDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The eight text views go in label, value order for each of the four figures, followed by
        // the transactions container. The 0 registers no observed fields.
        super(bindingComponent, root, 0,
                (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4],
                (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8],
                (LinearLayout) bindings[9]);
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
        if (BR.viewModel == variableId) {
            // A non-null object of another type under the viewModel id throws ClassCastException
            // at this cast.
            setViewModel((StatementDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable StatementDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Requests a rebind even though executeBindings reads nothing from the model, so the only
        // effect is that the dirty bit is cleared.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared, and no view is touched.
            dirtyFlags = 0;
        }
    }
}
