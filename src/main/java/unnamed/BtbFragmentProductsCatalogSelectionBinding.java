/*
 * Binds the product catalog selection layout: a search field, a list and an add button. Two dirty
 * bits track the view model and the adapter, and either setter marks its bit and requests a
 * rebind. The constructor gives the list a vertical linear layout manager before the first bind.
 * executeBindings reads and clears the bits, then sets the adapter and the add button's click
 * listener only for the bits that were set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradenix.billtobox.R;
import com.dradenix.billtobox.customViews.CustomButton;

/**
 * The implementation of ProductsCatalogSelectionBinding that DataBinderMapperImpl builds for
 * btb_fragment_products_catalog_selection: the list shows the adapter (one row under another) and
 * the add button confirms the selection through the view model.
 */
public class BtbFragmentProductsCatalogSelectionBinding extends ProductsCatalogSelectionBinding {

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.searchField, 1);
        viewsWithIds.put(R.id.recyclerView, 2);
        viewsWithIds.put(R.id.btnAdd, 3);
    }

    /** Bit 0: the view model changed; bit 1: the adapter changed. Starts set so the first executeBindings binds. */
    private long dirtyFlags = -1L;

    public BtbFragmentProductsCatalogSelectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private BtbFragmentProductsCatalogSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0,
                (EditText) bindings[1],
                (RecyclerView) bindings[2],
                (CustomButton) bindings[3]);
        root.setTag(null);
        setRootTag(root);
        // The list is laid out before the fragment reads its layout manager for the pagination.
        recyclerView.setLayoutManager(new LinearLayoutManager(root.getContext()));
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 3 sets both bits, so the next executeBindings attaches the adapter and
            // sets the click listener.
            dirtyFlags = 3L;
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
            setViewModel((ProductsCatalogSelectionPresenter) variable);
            return true;
        }
        // Only the viewModel id is handled here, so the adapter can be supplied only through
        // setAdapter.
        return false;
    }

    @Override
    public void setAdapter(@Nullable ProductsCatalogAdapter adapter) {
        // Unlike setViewModel, this fires no property-change notification. It only marks bit 1 and
        // schedules a rebind.
        this.adapter = adapter;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ProductsCatalogSelectionPresenter viewModel) {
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
        long flags;
        synchronized (this) {
            // The bits are copied and cleared together under the lock. A setter that runs during
            // this pass marks a bit for the next pass instead of being dropped.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        if ((flags & 2L) != 0) {
            recyclerView.setAdapter(adapter);
        }
        if ((flags & 1L) != 0) {
            // The final local keeps the presenter bound in this pass inside the lambda, and a null
            // presenter removes the listener. For example, setViewModel(null) leaves flags at 1,
            // so the adapter step is skipped and the listener is cleared.
            final ProductsCatalogSelectionPresenter vm = viewModel;
            btnAdd.setOnClickListener(vm == null ? null : v -> vm.confirmSelection());
        }
    }
}
