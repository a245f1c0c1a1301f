/*
 * Exposes the statement screen's dropdown frame and container layout as typed fields, looked up
 * once from the inflated root; the layout declares no variables, so there is nothing to rebind
 * later.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradenix.billtobox.R;

/**
 * The data binding DataBinderMapperImpl builds for btb_bank_accounts_statement (the bank account statements screen): its views; no variables.
 */
public class BtbBankAccountsStatementBinding extends ViewsOnlyBinding {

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

    public BtbBankAccountsStatementBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: mapBindings places the views whose ids viewsWithIds maps to 1 and 2 into
        // those slots, and slot 0 is never read here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private BtbBankAccountsStatementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // The casts must match the view types in the layout, or construction fails with a
        // ClassCastException.
        this.dropdownField = (android.widget.FrameLayout) bindings[1];
        this.llContainer = (android.widget.LinearLayout) bindings[2];
    }
}
