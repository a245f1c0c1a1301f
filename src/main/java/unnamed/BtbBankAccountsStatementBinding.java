package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradenix.billtobox.R;

/**
 * The data binding DataBinderMapperImpl builds for btb_bank_accounts_statement (the bank account statements screen): its views; no variables.
 */
public class BtbBankAccountsStatementBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.dropdown_field, 1);
        viewsWithIds.put(R.id.llContainer, 2);
    }

    @NonNull
    public final android.widget.FrameLayout dropdownField;
    @NonNull
    public final android.widget.LinearLayout llContainer;

    /** Bit 0: a full rebind is due; starts set so the first executeBindings runs. */
    private long dirtyFlags = -1L;

    public BtbBankAccountsStatementBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private BtbBankAccountsStatementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.dropdownField = (android.widget.FrameLayout) bindings[1];
        this.llContainer = (android.widget.LinearLayout) bindings[2];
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
