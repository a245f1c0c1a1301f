/*
 * Data-binding base class for the statements screen layout. It holds typed references to its
 * views: the header, filter and footer layouts, the search field and its clear icon, the sort
 * icon, the two date fields, the transaction list, and the balance, credit, debit and total texts.
 * It also holds the bound view state and view model. Subclasses implement setViewState and
 * setViewModel, and the getters return whatever the m-prefixed fields hold. Every static inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * btb_transactions_statements_statements layout. When no component is given, DataBindingUtil's
 * default component is used.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradenix.billtobox.customViews.DateField;
import com.dradenix.billtobox.customViews.ITextView;

public abstract class TransactionsStatementsBinding extends ViewDataBinding {

    /**
     * Returned by getViewState. Nothing in this class assigns it, so it stays null until a
     * subclass does.
     */
    @Bindable
    public StatementsViewState mViewState;
    /**
     * Returned by getViewModel. It is likewise never assigned in this class.
     */
    @Bindable
    public StatementsViewModel mViewModel;

    @NonNull
    public final ConstraintLayout filterLayout;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final DateField fromDateField;
    @NonNull
    public final ImageView sort;
    @NonNull
    public final ImageView ivClear;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final DateField toDateField;
    @NonNull
    public final ITextView balanceText;
    @NonNull
    public final ITextView creditText;
    @NonNull
    public final ITextView debitText;
    @NonNull
    public final ITextView totalText;

    /**
     * The view arguments must be the matching views of the inflated layout, in this order. The
     * constructor only stores them after passing the first three values to ViewDataBinding.
     */
    public TransactionsStatementsBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout filterLayout
            , ConstraintLayout footerLayout, ConstraintLayout headerLayout, EditText etSearch, DateField fromDateField
            , ImageView sort, ImageView ivClear, RecyclerView list, DateField toDateField
            , ITextView balanceText, ITextView creditText, ITextView debitText, ITextView totalText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterLayout = filterLayout;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.etSearch = etSearch;
        this.fromDateField = fromDateField;
        this.sort = sort;
        this.ivClear = ivClear;
        this.list = list;
        this.toDateField = toDateField;
        this.balanceText = balanceText;
        this.creditText = creditText;
        this.debitText = debitText;
        this.totalText = totalText;
    }

    public abstract void setViewState(@org.jetbrains.annotations.Nullable StatementsViewState viewState);

    @org.jetbrains.annotations.Nullable
    public StatementsViewState getViewState() {
        return mViewState;
    }

    public abstract void setViewModel(@org.jetbrains.annotations.Nullable StatementsViewModel viewModel);

    @org.jetbrains.annotations.Nullable
    public StatementsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TransactionsStatementsBinding inflate(@NonNull LayoutInflater inflater, @org.jetbrains.annotations.Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TransactionsStatementsBinding inflate(@NonNull LayoutInflater inflater, @org.jetbrains.annotations.Nullable ViewGroup root, boolean attachToRoot, @org.jetbrains.annotations.Nullable Object component) {
        // The layout is inflated under root and attached only when attachToRoot is true. The cast
        // assumes the layout's generated binding extends this class.
        return (TransactionsStatementsBinding) ViewDataBinding.inflateInternal(inflater, com.dradenix.billtobox.R.layout.btb_transactions_statements_statements, root, attachToRoot, component);
    }

    @NonNull
    public static TransactionsStatementsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TransactionsStatementsBinding inflate(@NonNull LayoutInflater inflater, @org.jetbrains.annotations.Nullable Object component) {
        // Inflates with no parent and no attach, so the root view gets no layout params from a
        // parent.
        return (TransactionsStatementsBinding) ViewDataBinding.inflateInternal(inflater, com.dradenix.billtobox.R.layout.btb_transactions_statements_statements, null, false, component);
    }

    public static TransactionsStatementsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TransactionsStatementsBinding bind(@NonNull View view, @org.jetbrains.annotations.Nullable Object component) {
        // The view must have been inflated from this layout for the returned binding to match it.
        return (TransactionsStatementsBinding) ViewDataBinding.bind(component, view, com.dradenix.billtobox.R.layout.btb_transactions_statements_statements);
    }
}
