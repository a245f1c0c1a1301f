/*
 * Abstract data-binding class for the layout btb_widget_bank_accounts_statements_item. It holds
 * two image views, three ITextViews and a bindable IdentifiedItem2 view model. Every bind and
 * inflate overload ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal with that
 * layout id, and casts the result to this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A new view model reaches the views only through the
 * abstract setViewModel, so a concrete subclass decides how they refresh.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradenix.billtobox.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dradenix.billtobox.customViews.ITextView;


public abstract class BankStatementsItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgEnd;

    @NonNull
    public final ImageView imgStart;

    @NonNull
    public final ITextView txtAmount;

    @NonNull
    public final ITextView txtBalance;

    @NonNull
    public final ITextView txtName;

    @Bindable
    public IdentifiedItem2 viewModel;

    /**
     * The int argument is passed to ViewDataBinding unchanged; the views are stored as given, without null
     * checks.
     */
    public BankStatementsItemBinding(Object obj, View view, int i, ImageView imgStart, ImageView imgEnd, ITextView txtAmount, ITextView txtName, ITextView txtBalance) {
        super(obj, view, i);
        this.imgStart = imgStart;
        this.imgEnd = imgEnd;
        this.txtAmount = txtAmount;
        this.txtName = txtName;
        this.txtBalance = txtBalance;
    }

    /**
     * Uses DataBindingUtil.i() as the extra argument to bind.
     */
    public static BankStatementsItemBinding bind(@NonNull View view) {
        // Delegates to the two-argument overload with the default component, so both bind paths
        // share one implementation.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BankStatementsItemBinding bind(@NonNull View view, @Nullable Object obj) {
        // The layout id tells ViewDataBinding which binding to build for the view. The cast holds
        // only if that binding is a subclass of this class.
        return (BankStatementsItemBinding) ViewDataBinding.bind(obj, view, R.layout.btb_widget_bank_accounts_statements_item);
    }

    /**
     * Uses DataBindingUtil.i() as the extra argument to inflate.
     */
    @NonNull
    public static BankStatementsItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Same delegation as bind: no component argument means the default component is used.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BankStatementsItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // With a null parent and attach false, the inflated root comes back detached, and the
        // caller must add it to a hierarchy.
        return (BankStatementsItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.btb_widget_bank_accounts_statements_item, null, false, obj);
    }

    @NonNull
    public static BankStatementsItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passes the caller's parent and attach flag through unchanged and adds only the default
        // component.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BankStatementsItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        // The parent and attach flag go to ViewDataBinding.U as they are; it does the attaching.
        return (BankStatementsItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.btb_widget_bank_accounts_statements_item, viewGroup, attachToParent, obj);
    }

    @Nullable
    public IdentifiedItem2 getViewModel() {
        return this.viewModel;
    }

    /**
     * Abstract, so each concrete binding supplies the logic that stores the model and updates the
     * bound views.
     */
    public abstract void setViewModel(@Nullable IdentifiedItem2 viewModel);
}
