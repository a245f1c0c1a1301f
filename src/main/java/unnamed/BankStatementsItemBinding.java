package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dradenix.billtobox.customViews.ITextView;

import com.dradenix.billtobox.AppResources;

/**
 * Abstract binding for the bank statement list item layout; a subclass supplies setViewModel.
 */
public abstract class BankStatementsItemBinding extends uxc {
    @c68
    public final ImageView imgEnd;

    @c68
    public final ImageView imgStart;

    @c68
    public final ITextView txtAmount;

    @c68
    public final ITextView txtBalance;

    @c68
    public final ITextView txtName;

    @ff0
    public IdentifiedItem2 viewModel;

    /**
     * The int argument is passed to uxc unchanged; the views are stored as given, without null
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
     * Uses ej2.i() as the extra argument to bind.
     */
    public static BankStatementsItemBinding bind(@c68 View view) {
        return bind(view, ej2.i());
    }

    @Deprecated
    public static BankStatementsItemBinding bind(@c68 View view, @p98 Object obj) {
        return (BankStatementsItemBinding) uxc.k(obj, view, AppResources.Layout.btb_widget_bank_accounts_statements_item);
    }

    /**
     * Uses ej2.i() as the extra argument to inflate.
     */
    @c68
    public static BankStatementsItemBinding inflate(@c68 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, ej2.i());
    }

    @Deprecated
    @c68
    public static BankStatementsItemBinding inflate(@c68 LayoutInflater layoutInflater, @p98 Object obj) {
        // Inflates with no parent and never attaches, so the caller must add the root view itself.
        return (BankStatementsItemBinding) uxc.U(layoutInflater, AppResources.Layout.btb_widget_bank_accounts_statements_item, null, false, obj);
    }

    @c68
    public static BankStatementsItemBinding inflate(@c68 LayoutInflater layoutInflater, @p98 ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, ej2.i());
    }

    @Deprecated
    @c68
    public static BankStatementsItemBinding inflate(@c68 LayoutInflater layoutInflater, @p98 ViewGroup viewGroup, boolean attachToParent, @p98 Object obj) {
        // The parent and attach flag go to uxc.U as they are; it does the attaching.
        return (BankStatementsItemBinding) uxc.U(layoutInflater, AppResources.Layout.btb_widget_bank_accounts_statements_item, viewGroup, attachToParent, obj);
    }

    @p98
    public IdentifiedItem2 getViewModel() {
        return this.viewModel;
    }

    public abstract void setViewModel(@p98 IdentifiedItem2 viewModel);
}
