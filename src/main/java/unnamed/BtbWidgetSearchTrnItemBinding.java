/*
 * Binds one lookup result row. setViewModel stores the item, sets dirty bit 0 and requests a
 * rebind. executeBindings then takes and clears the bits under the lock. When bit 0 is set, it
 * writes the response's trade name, the item's label and its detail into the three text views.
 * Nothing inside the item is observed, so the row refreshes only when an item is set or the
 * binding is invalidated.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradenix.billtobox.R;

/**
 * The implementation of SearchTrnItemBinding that DataBinderMapperImpl builds for
 * btb_widget_search_trn_item: a lookup result's trade name, address line and registration line.
 */
public class BtbWidgetSearchTrnItemBinding extends SearchTrnItemBinding {

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.firstText, 1);
        viewsWithIds.put(R.id.secondText, 2);
        viewsWithIds.put(R.id.thirdText, 3);
    }

    /** Bit 0: the view model changed; starts set so the first executeBindings binds. */
    private long dirtyFlags = -1L;

    public BtbWidgetSearchTrnItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private BtbWidgetSearchTrnItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three views go to the base binding in slot order: first, second, then third text.
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3]);
        root.setTag(null);
        setRootTag(root);
        // Schedules the first pass with bit 0 set, so a row shows its texts, or empties them,
        // without waiting for a setViewModel.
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
            setViewModel((TrnLookupItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable TrnLookupItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Listeners on the viewModel property hear of the change before the rebind is requested.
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
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        if ((flags & 1L) != 0) {
            final TrnLookupItem item = viewModel;
            // A null item blanks all three texts, clearing what a reused row showed before.
            firstText.setText(item == null ? null : item.getResponse().getTradeName());
            secondText.setText(item == null ? null : item.getLabel());
            thirdText.setText(item == null ? null : item.getDetail());
        }
    }
}
