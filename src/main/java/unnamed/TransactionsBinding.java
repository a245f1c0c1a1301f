/*
 * Holds the views of the transactions screen layout as public final fields, plus two bindable
 * variables: a TransactionsViewModel and a TransactionsAdapter. The constructor passes
 * bindingComponent, root and localFieldCount to ViewDataBinding and stores the views it is given.
 * The getters return whatever the subclass setters last stored in the protected fields. Both
 * variables are nullable, so code that reads them must cope with null until a setter has run.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The data binding of btb_transactions_statements_transactions (an account's transactions): the
 * search field with its clear button, the search-type button and label, the sort toggle, the list,
 * and the view model and adapter variables. BtbTransactionsStatementsTransactionsBinding is the
 * implementation.
 */
public abstract class TransactionsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageView clearButton;
    @NonNull
    public final LinearLayout sortButton;
    @NonNull
    public final TextView sortLabel;
    @NonNull
    public final ImageView sortToggle;

    /**
     * Written only through the subclass's setViewModel; getViewModel reads it back without checks.
     */
    @Nullable
    protected TransactionsViewModel viewModel;
    /**
     * Set through the subclass's setAdapter; as an unassigned field it is null until then.
     */
    @Nullable
    protected TransactionsAdapter adapter;

    protected TransactionsBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView recyclerView, EditText etSearch, ImageView clearButton, LinearLayout sortButton,
            TextView sortLabel, ImageView sortToggle) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.etSearch = etSearch;
        this.clearButton = clearButton;
        this.sortButton = sortButton;
        this.sortLabel = sortLabel;
        this.sortToggle = sortToggle;
    }

    @Nullable
    public TransactionsViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable TransactionsViewModel viewModel);

    @Nullable
    public TransactionsAdapter getAdapter() {
        return adapter;
    }

    public abstract void setAdapter(@Nullable TransactionsAdapter adapter);
}
