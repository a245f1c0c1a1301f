/*
 * Declares the typed views and the view model variable of a bank statement's detail layout; the
 * generated subclass does the binding. Each of the four amounts has a label view and a value view.
 * The constructor stores the views it receives after passing bindingComponent, root and
 * localFieldCount to ViewDataBinding. setViewModel is abstract, so the subclass decides how a new
 * model reaches these views.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The data binding of btb_transactions_statements_statement_detail (one bank statement): its
 * credits, debits and balances with their labels, the container of its transactions and the view
 * model variable. BtbTransactionsStatementsStatementDetailBinding is the implementation.
 */
public abstract class FragmentStatementDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView creditsLabel;
    @NonNull
    public final TextView creditsValue;
    @NonNull
    public final TextView debitsLabel;
    @NonNull
    public final TextView debitsValue;
    @NonNull
    public final TextView startBalanceLabel;
    @NonNull
    public final TextView startBalanceValue;
    @NonNull
    public final TextView endBalanceLabel;
    @NonNull
    public final TextView endBalanceValue;
    /**
     * A plain LinearLayout rather than a list, so transaction rows are held as its child views.
     */
    @NonNull
    public final LinearLayout transactionsContainer;

    /**
     * Null until setViewModel stores one; getViewModel just returns this field.
     */
    @Nullable
    protected StatementDetailViewModel viewModel;

    protected FragmentStatementDetailBinding(Object bindingComponent, View root, int localFieldCount,
            TextView creditsLabel, TextView creditsValue, TextView debitsLabel, TextView debitsValue,
            TextView startBalanceLabel, TextView startBalanceValue, TextView endBalanceLabel, TextView endBalanceValue,
            LinearLayout transactionsContainer) {
        super(bindingComponent, root, localFieldCount);
        this.creditsLabel = creditsLabel;
        this.creditsValue = creditsValue;
        this.debitsLabel = debitsLabel;
        this.debitsValue = debitsValue;
        this.startBalanceLabel = startBalanceLabel;
        this.startBalanceValue = startBalanceValue;
        this.endBalanceLabel = endBalanceLabel;
        this.endBalanceValue = endBalanceValue;
        this.transactionsContainer = transactionsContainer;
    }

    @Nullable
    public StatementDetailViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable StatementDetailViewModel viewModel);
}
