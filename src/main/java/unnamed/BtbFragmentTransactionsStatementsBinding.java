/*
 * Binds the toolbar, tab layout and pager of the transactions and statements screen to the base
 * class and keeps one dirty bit. The constructor maps views by id, tags the root and marks the
 * binding dirty. setViewModel stores an EmptyAppBase, notifies BR.viewModel listeners and requests
 * a rebind. executeBindings only clears the bit, so the stored model changes no view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.dradenix.billtobox.R;
import com.dradenix.billtobox.customViews.MToolbar;
import com.dradenix.billtobox.databinding.TransactionsStatementsBinding;
import com.google.android.material.tabs.TabLayout;

/**
 * The implementation of TransactionsStatementsBinding that DataBinderMapperImpl builds for
 * btb_fragment_transactions_statements (the transactions and statements screen). The layout binds
 * no expressions: the screen sets up its toolbar, tabs and pager itself.
 */
public class BtbFragmentTransactionsStatementsBinding extends TransactionsStatementsBinding {

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.tabLayout, 2);
        viewsWithIds.put(R.id.viewPager, 3);
    }

    /**
     * Starts with all bits set, and invalidateAll in the constructor sets it to 1. It reads as
     * pending until executeBindings zeroes it.
     */
    private long dirtyFlags = -1L;

    public BtbFragmentTransactionsStatementsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private BtbFragmentTransactionsStatementsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, and slot 0 of the array is not passed on.
        super(bindingComponent, root, 0, (MToolbar) bindings[1], (TabLayout) bindings[2], (ViewPager2) bindings[3]);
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
        if (BR.viewModel == variableId) {
            // The cast requires an EmptyAppBase or null under the viewModel id. Other ids fall
            // through to false.
            setViewModel((EmptyAppBase) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable EmptyAppBase viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting under the lock is the whole bind step, after which hasPendingBindings
            // returns false.
            dirtyFlags = 0;
        }
    }
}
