/*
 * Binds the statements tab layout: filter, header and footer areas, a search field, two date
 * fields, sort and clear icons, the list, four totals and an empty-message text. Instead of dirty
 * flags and executeBindings, it listens directly to the view state's empty message. setViewState
 * moves a property-changed callback from the old state to the new one and redraws at once. The
 * callback redraws on every later change. The empty text is kept in its own field because the base
 * constructor does not take it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.RecyclerView;

import com.dradenix.billtobox.R;
import com.dradenix.billtobox.customViews.DateField;
import com.dradenix.billtobox.customViews.ITextView;

/**
 * The implementation of TransactionsStatementsBinding that DataBinderMapperImpl builds for
 * btb_transactions_statements_statements (the statements tab): the view state's empty message
 * shows in place of the list.
 */
public class BtbTransactionsStatementsStatementsBinding extends TransactionsStatementsBinding {

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.filterLayout, 1);
        viewsWithIds.put(R.id.footerLayout, 2);
        viewsWithIds.put(R.id.headerLayout, 3);
        viewsWithIds.put(R.id.etSearch, 4);
        viewsWithIds.put(R.id.fromDateField, 5);
        viewsWithIds.put(R.id.sort, 6);
        viewsWithIds.put(R.id.ivClear, 7);
        viewsWithIds.put(R.id.list, 8);
        viewsWithIds.put(R.id.toDateField, 9);
        viewsWithIds.put(R.id.balanceText, 10);
        viewsWithIds.put(R.id.creditText, 11);
        viewsWithIds.put(R.id.debitText, 12);
        viewsWithIds.put(R.id.totalText, 13);
        viewsWithIds.put(R.id.emptyText, 14);
    }

    @NonNull
    private final TextView emptyText;

    /**
     * One shared callback instance, so setViewState can remove exactly the one it added.
     */
    private final Observable.OnPropertyChangedCallback emptyMessageChanged = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            showEmptyMessage();
        }
    };

    public BtbTransactionsStatementsStatementsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, viewsWithIds));
    }

    private BtbTransactionsStatementsStatementsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 13 go to the base, and the 0 registers no observed fields.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[3],
                (EditText) bindings[4], (DateField) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7],
                (RecyclerView) bindings[8], (DateField) bindings[9],
                (ITextView) bindings[10], (ITextView) bindings[11], (ITextView) bindings[12], (ITextView) bindings[13]);
        this.emptyText = (TextView) bindings[14];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // No dirty flags are kept, so this only schedules a rebind, and executeBindings does
        // nothing with it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, because views are updated directly by showEmptyMessage rather than on a
        // pending pass.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only viewModel is reachable by id. The view state has to be set through setViewState.
        if (BR.viewModel == variableId) {
            setViewModel((StatementsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewState(@Nullable StatementsViewState viewState) {
        // Detaching from the old state first means later changes to its empty message no longer
        // touch this binding's text.
        if (mViewState != null) mViewState.getEmptyMessage().removeOnPropertyChangedCallback(emptyMessageChanged);
        mViewState = viewState;
        if (viewState != null) viewState.getEmptyMessage().addOnPropertyChangedCallback(emptyMessageChanged);
        // Redraws immediately, so switching to a state with no message, or to null, hides the text
        // without waiting for a change.
        showEmptyMessage();
    }

    @Override
    public void setViewModel(@Nullable StatementsViewModel viewModel) {
        // Only stores the model: no notification, no rebind and no view update.
        mViewModel = viewModel;
    }

    /** The empty message, while there is one, in place of the list. */
    private void showEmptyMessage() {
        String message = mViewState == null ? null : mViewState.getEmptyMessage().get();
        emptyText.setText(message);
        // Both null and "" hide the text. For example, a message of "No statements" makes the text
        // visible with that text, while "" sets the text and then hides it.
        emptyText.setVisibility(message == null || message.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so there is nothing to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
