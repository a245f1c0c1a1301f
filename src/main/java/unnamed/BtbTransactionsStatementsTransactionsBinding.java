/*
 * Binds the transactions tab's views. mapBindings finds the seven id-mapped views; six go to the
 * base binding and the empty-message text view is kept here. No work runs through executeBindings.
 * Instead, setAdapter hands the adapter straight to the list, and setViewModel subscribes to the
 * view model's empty message. Each message change, and each swap of view model, rewrites the text
 * and its visibility at once. The callback is the only link between a view model and this binding,
 * and it is moved to the new model whenever the model changes.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.RecyclerView;

import com.dradenix.billtobox.R;

/**
 * The implementation of TransactionsBinding that DataBinderMapperImpl builds for
 * btb_transactions_statements_transactions (the transactions tab): the adapter is the list's, and
 * the view model's empty message shows in place of the list.
 */
public class BtbTransactionsStatementsTransactionsBinding extends TransactionsBinding {

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Each id maps to its slot in the array that mapBindings returns. The slots here run from
        // 1 to 7, so the count passed to mapBindings (8) must stay one above the highest slot.
        viewsWithIds.put(R.id.recyclerView, 1);
        viewsWithIds.put(R.id.etSearch, 2);
        viewsWithIds.put(R.id.clearButton, 3);
        viewsWithIds.put(R.id.sortButton, 4);
        viewsWithIds.put(R.id.sortLabel, 5);
        viewsWithIds.put(R.id.sortToggle, 6);
        viewsWithIds.put(R.id.emptyText, 7);
    }

    @NonNull
    private final TextView emptyText;

    /**
     * It ignores which property changed and re-reads the whole message, so any notification from
     * the observable redraws the empty text.
     */
    private final Observable.OnPropertyChangedCallback emptyMessageChanged = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            showEmptyMessage();
        }
    };

    public BtbTransactionsStatementsTransactionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewsWithIds));
    }

    private BtbTransactionsStatementsTransactionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so nothing is observed through the binding's own field
        // tracking; that is why onFieldChange returns false. The view model is watched by the
        // callback instead.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (EditText) bindings[2], (ImageView) bindings[3],
                (LinearLayout) bindings[4], (TextView) bindings[5], (ImageView) bindings[6]);
        this.emptyText = (TextView) bindings[7];
        // Clearing the layout tag that mapBindings read, then calling setRootTag, lets the root
        // view be traced back to this binding.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, because the empty text and the adapter are applied as they are set, so no
        // deferred binding is ever waiting.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((TransactionsViewModel) variable);
            return true;
        }
        if (BR.adapter == variableId) {
            setAdapter((TransactionsAdapter) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable TransactionsViewModel viewModel) {
        // Unhooking the old model first stops its later message changes from overwriting the text
        // shown for the new one. Setting the same model again unhooks and re-adds, leaving one
        // registration.
        if (this.viewModel != null) this.viewModel.getEmptyMessage().removeOnPropertyChangedCallback(emptyMessageChanged);
        this.viewModel = viewModel;
        if (viewModel != null) viewModel.getEmptyMessage().addOnPropertyChangedCallback(emptyMessageChanged);
        // Runs even when the new model is null, so clearing the model hides the message.
        showEmptyMessage();
    }

    @Override
    public void setAdapter(@Nullable TransactionsAdapter adapter) {
        this.adapter = adapter;
        // A null adapter is passed on as it is, which detaches the list from any previous adapter.
        recyclerView.setAdapter(adapter);
    }

    /** The empty message, while there is one, in place of the list. */
    private void showEmptyMessage() {
        String message = viewModel == null ? null : viewModel.getEmptyMessage().get();
        emptyText.setText(message);
        // Null and "" both give GONE; "No transactions" gives VISIBLE with that text. Only the
        // text view changes here; the list's own visibility is left alone.
        emptyText.setVisibility(message == null || message.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
