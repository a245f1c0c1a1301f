/*
 * Binds the transaction search layout. The variable named viewModel is a SearchTrnAdapter that
 * goes into the results list, and searchState is the SearchTrnViewModel whose emptyState LiveData
 * controls the empty text. Three dirty bits track an emptyState change, the adapter and the search
 * state. Setters and onFieldChange mark bits and request a rebind. executeBindings reads and
 * clears them, sets the adapter on bit 1, and re-registers the LiveData and updates the empty text
 * on bits 0 or 2.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dradenix.billtobox.R;
import com.dradenix.billtobox.customViews.MToolbar;

/**
 * The implementation of FragmentSearchTrnBinding that DataBinderMapperImpl builds for
 * btb_fragment_search_trn: the results list shows the adapter (the viewModel variable), and the
 * empty text shows while the search state's emptyState is true.
 */
public class BtbFragmentSearchTrnBinding extends FragmentSearchTrnBinding {

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.searchInput, 1);
        viewsWithIds.put(R.id.searchIcon, 2);
        viewsWithIds.put(R.id.resultsList, 3);
        viewsWithIds.put(R.id.toolbar, 4);
        viewsWithIds.put(R.id.emptyText, 5);
    }

    /** Bit 0: emptyState changed, bit 1: the adapter, bit 2: the search state. */
    private long dirtyFlags = -1L;

    public BtbFragmentSearchTrnBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewsWithIds));
    }

    private BtbFragmentSearchTrnBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observed slot 0 for emptyState. bindings[0] becomes rootLayout.
        super(bindingComponent, root, 1,
                (ConstraintLayout) bindings[0],
                (EditText) bindings[1],
                (ImageView) bindings[2],
                (RecyclerView) bindings[3],
                (MToolbar) bindings[4],
                (TextView) bindings[5]);
        // Clears the tag on rootLayout, the view in slot 0, before setRootTag records this binding
        // on root.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 7 sets bit 0 (emptyState), bit 1 (adapter) and bit 2 (search state).
            dirtyFlags = 7L;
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
        // The viewModel id carries a SearchTrnAdapter, and searchState carries a
        // SearchTrnViewModel. A mismatched non-null object throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((SearchTrnAdapter) variable);
            return true;
        }
        if (BR.searchState == variableId) {
            setSearchState((SearchTrnViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SearchTrnAdapter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setSearchState(@Nullable SearchTrnViewModel searchState) {
        this.searchState = searchState;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.searchState);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the emptyState LiveData. Marking bit 0 and returning true gets the
        // empty text re-evaluated on the next pass.
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        if ((flags & 2L) != 0) {
            // Runs only for bit 1, so a new search state leaves the list's adapter as it is.
            resultsList.setAdapter(viewModel);
        }
        // Mask 5 is bits 0 and 2. For example, setSearchState(s) sets flags to 4, and 4 & 5 = 4,
        // so slot 0 is re-registered to s.getEmptyState(). An adapter-only pass (flags 2, and 2 &
        // 5 = 0) skips this block.
        if ((flags & 5L) != 0) {
            final SearchTrnViewModel state = searchState;
            final LiveData<Boolean> empty = state == null ? null : state.getEmptyState();
            updateLiveDataRegistration(0, empty);
            // A null state, a null LiveData or a null value all unbox to false and hide the empty
            // text.
            boolean isEmpty = safeUnbox(empty == null ? null : empty.getValue());
            emptyText.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        }
    }
}
