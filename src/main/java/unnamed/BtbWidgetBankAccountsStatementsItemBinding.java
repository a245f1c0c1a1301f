package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradenix.billtobox.R;

/**
 * The data binding DataBinderMapperImpl builds for btb_widget_bank_accounts_statements_item (a row of the bank account statements): its views; no variables.
 */
public class BtbWidgetBankAccountsStatementsItemBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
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

    /** Bit 0: a full rebind is due; starts set so the first executeBindings runs. */
    private long dirtyFlags = -1L;

    public BtbWidgetBankAccountsStatementsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewsWithIds));
    }

    private BtbWidgetBankAccountsStatementsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.imgEnd = (android.widget.ImageView) bindings[1];
        this.imgStart = (android.widget.ImageView) bindings[2];
        this.txtAmount = (com.dradenix.billtobox.customViews.ITextView) bindings[3];
        this.txtBalance = (com.dradenix.billtobox.customViews.ITextView) bindings[4];
        this.txtName = (com.dradenix.billtobox.customViews.ITextView) bindings[5];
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
