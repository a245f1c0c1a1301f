/*
 * Holds the five views of a bank account statement row (two images and three custom text views),
 * found by id when the row's layout is bound. Nothing is bound from data here. The fields are
 * public and final, so whatever fills the row sets text and images on them directly.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradenix.billtobox.R;

/**
 * The data binding DataBinderMapperImpl builds for btb_widget_bank_accounts_statements_item (a row of the bank account statements): its views; no variables.
 */
public class BtbWidgetBankAccountsStatementsItemBinding extends ViewsOnlyBinding {

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // The slots run from 1 to 5, which is why mapBindings is asked for 6 entries.
        viewsWithIds.put(R.id.imgEnd, 1);
        viewsWithIds.put(R.id.imgStart, 2);
        viewsWithIds.put(R.id.txtAmount, 3);
        viewsWithIds.put(R.id.txtBalance, 4);
        viewsWithIds.put(R.id.txtName, 5);
    }

    @NonNull
    public final android.widget.ImageView imgEnd;
    @NonNull
    public final android.widget.ImageView imgStart;
    @NonNull
    public final com.dradenix.billtobox.customViews.ITextView txtAmount;
    @NonNull
    public final com.dradenix.billtobox.customViews.ITextView txtBalance;
    @NonNull
    public final com.dradenix.billtobox.customViews.ITextView txtName;

    public BtbWidgetBankAccountsStatementsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewsWithIds));
    }

    private BtbWidgetBankAccountsStatementsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base binding gets only the component and the root. The views are taken from their
        // slots of the mapped array, and a view of another type in a slot would fail its cast
        // here.
        super(bindingComponent, root);
        this.imgEnd = (android.widget.ImageView) bindings[1];
        this.imgStart = (android.widget.ImageView) bindings[2];
        this.txtAmount = (com.dradenix.billtobox.customViews.ITextView) bindings[3];
        this.txtBalance = (com.dradenix.billtobox.customViews.ITextView) bindings[4];
        this.txtName = (com.dradenix.billtobox.customViews.ITextView) bindings[5];
    }
}
