/*
 * Binds the company search layout. It puts the adapter into the results list and shows the empty
 * text while the view model's emptyState LiveData holds true. Three dirty bits record an
 * emptyState change, a new view model and a new adapter. Setters mark bits and request a rebind.
 * onFieldChange marks bit 0 when the observed LiveData changes. executeBindings uses the bits to
 * decide whether to reattach the adapter and whether to re-register the LiveData and recompute the
 * empty text's visibility.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dradenix.billtobox.R;

/**
 * The implementation of SearchCompanyBinding that DataBinderMapperImpl builds for
 * btb_fragment_search_company: the results list shows the adapter, and the empty text shows while
 * the view model's emptyState is true.
 */
public class BtbFragmentSearchCompanyBinding extends SearchCompanyBinding {

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.closeButton, 1);
        viewsWithIds.put(R.id.titleText, 2);
        viewsWithIds.put(R.id.searchInput, 3);
        viewsWithIds.put(R.id.emptyText, 4);
        viewsWithIds.put(R.id.resultsList, 5);
    }

    /** Bit 0: emptyState changed, bit 1: the view model, bit 2: the adapter. */
    private long dirtyFlags = -1L;

    public BtbFragmentSearchCompanyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewsWithIds));
    }

    private BtbFragmentSearchCompanyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed slot, local field id 0, for the emptyState LiveData.
        super(bindingComponent, root, 1,
                (ImageView) bindings[1],
                (TextView) bindings[2],
                (EditText) bindings[3],
                (TextView) bindings[4],
                (RecyclerView) bindings[5]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 7 marks emptyState, the view model and the adapter dirty at once.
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
        // Two variables are accepted, vm and adapter. Any other id returns false.
        if (BR.vm == variableId) {
            setVm((SearchCompanyViewModel) variable);
            return true;
        }
        if (BR.adapter == variableId) {
            setAdapter((CompanyAdapter) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable SearchCompanyViewModel vm) {
        this.vm = vm;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable CompanyAdapter adapter) {
        this.adapter = adapter;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the LiveData registered in executeBindings. Its change sets bit 0, and
        // returning true lets the library schedule a rebind.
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
        // Bit 2 alone decides this, so a changed emptyState does not reattach the adapter.
        if ((flags & 4L) != 0) {
            resultsList.setAdapter(adapter);
        }
        // Mask 3 covers bits 0 and 1, so a new emptyState value or a new view model enters this
        // block. An adapter-only change (flags 4, and 4 & 3 = 0) skips it.
        if ((flags & 3L) != 0) {
            final SearchCompanyViewModel model = vm;
            final LiveData<Boolean> empty = model == null ? null : model.getEmptyState();
            // Re-registering moves observation of slot 0 to the current model's LiveData. A null
            // model or LiveData leaves the slot with nothing to observe.
            updateLiveDataRegistration(0, empty);
            // safeUnbox turns a missing value into false, so the empty text stays hidden until
            // emptyState holds true.
            boolean isEmpty = safeUnbox(empty == null ? null : empty.getValue());
            emptyText.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        }
    }
}
