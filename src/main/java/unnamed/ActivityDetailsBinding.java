/*
 * Binds a screen's list, two buttons and a text view to a PaymentBulkViewModel and a
 * PaymentBulkAdapter through Android data binding. The constructor takes its views from a
 * seven-slot array filled by mapBindings. setItem and setViewModel record change bits in
 * dirtyFlags and request a rebind; executeBindings later takes and clears those bits and applies
 * only what they mark. Clicks reach onPositionClick through three PositionClickListener instances,
 * and it calls the view model that is current at click time.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradenix.billtobox.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dradenix.billtobox.customViews.CustomButton;
import com.dradenix.billtobox.customViews.MToolbar;
import com.dradenix.billtobox.v2.presentation.widget.AppButton;
import com.dradenix.billtobox.v2.presentation.widget.AppTextView;

public class ActivityDetailsBinding
        extends PaymentBulkBinding
        implements PositionClickListener.PositionCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots in the bindings array for views found by id: toolbar goes to 5 and clBottom to 6,
     * matching the constructor's casts.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;
    @Nullable
    public final View.OnClickListener clickListener1;
    @Nullable
    public final View.OnClickListener clickListener2;
    @Nullable
    public final View.OnClickListener clickListener3;
    /**
     * Pending-change bits guarded by synchronized (this): 1 for viewModel, 2 for item, 4 for a
     * full bind.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView list;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 5);
        sparseIntArray.put(R.id.clBottom, 6);
    }

    public ActivityDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, includes, viewsWithIds));
    }

    public ActivityDetailsBinding(DataBindingComponent component,
                                  View root,
                                  Object[] bindings) {
        // Each index must hold the view type cast here, or the cast throws ClassCastException.
        super(component, root, 0,
                (AppButton) bindings[3],
                (CustomButton) bindings[4],
                (ConstraintLayout) bindings[6],
                (MToolbar) bindings[5],
                (AppTextView) bindings[2]);
        appButton.setTag(null);
        customButton.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        list = (RecyclerView) bindings[1];
        list.setTag(null);
        textView.setTag(null);
        setRootTag(root);
        // Ids 1, 2 and 3 pick the branch in onPositionClick.
        clickListener3 = new PositionClickListener(this, 3);
        clickListener1 = new PositionClickListener(this, 1);
        clickListener2 = new PositionClickListener(this, 2);
        // Replaces the initial -1 with the full-bind bit 4, so the first executeBindings() attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId,
                               @Nullable Object value) {
        if (BR.viewModel == variableId) {
            setViewModel((PaymentBulkViewModel) value);
        } else {
            if (BR.item != variableId) {
                return false;
            }
            setItem((PaymentBulkAdapter) value);
        }

        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void onPositionClick(int id,
                                      View view) {
        switch (id) {
            case 1: {
                // Reading the field once keeps the null check and the call on the same reference.
                BaseViewModel viewModel = this.viewModel;
                if ((viewModel != null)) {
                    viewModel.back();
                }
                break;
            }
            case 2: {
                PaymentBulkViewModel viewModel = this.viewModel;
                if ((viewModel != null)) {
                    viewModel.filterUnselectedDocuments();
                }
                break;
            }
            case 3: {
                PaymentBulkViewModel viewModel = this.viewModel;
                if ((viewModel != null)) {
                    viewModel.notifyIfDefaultSelected();
                }
                break;
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never schedules a rebind.
        return false;
    }

    @Override
    public void setItem(@Nullable PaymentBulkAdapter item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable PaymentBulkViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 alone changes nothing in executeBindings, since the view model is only read
            // when a click arrives.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing under the lock lets a setter that runs during this pass leave its bit for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PaymentBulkAdapter item2 = this.item;
        // Masks item bit 2 and full-bind bit 4: after setItem alone the flags are 2, so 6 & 2 = 2
        // and only the adapter is set; after invalidateAll they are 4, so listeners and adapter
        // are both applied.
        long dirtyFlags2 = 6 & dirtyFlags;

        // The listeners are fixed instances, so they are attached only on a full bind.
        if ((4 & dirtyFlags) != 0) {
            appButton.setOnClickListener(clickListener2);
            customButton.setOnClickListener(clickListener3);
            textView.setOnClickListener(clickListener1);
        }

        if (dirtyFlags2 != 0) {
            list.setAdapter(item2);
        }
    }
}
