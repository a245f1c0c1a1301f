/*
 * Data-binding class for a header layout with a ConstraintLayout root and two TextViews, which are
 * handed to the FragmentBinding superclass. Construction maps three views from the root, tags the
 * root and marks the binding dirty. viewModel is the only variable it accepts, and setting it
 * stores the value without touching the dirty flags. executeBindings only clears the flags.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import org.jetbrains.annotations.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dradenix.billtobox.R;

public class HeaderBinding extends FragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    public HeaderBinding(@Nullable DataBindingComponent bindingComponent,
                         @NonNull View root) {
        // 3 is the size of the bindings array: slot 0 holds the root layout cast below, and slots
        // 1 and 2 hold the TextViews mapped in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public HeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the number of observed local fields, which matches onFieldChange never having
        // anything to handle.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        // -1 sets every bit, so the binding starts fully dirty until invalidateAll() runs.
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always reports that nothing changed.
        return false;
    }


    @Override
    public void setViewModel(@Nullable ViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void invalidateAll() {
        // dirtyFlags is read and written only under this instance's lock, here and in
        // hasPendingBindings and executeBindings.
        synchronized (this) {
            // After this, hasPendingBindings() is true until executeBindings() clears the flags.
            dirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled = false;
        // Any other variable id returns false, which tells the caller the value was not taken.
        if (BR.viewModel == variableId) {
            this.setViewModel((ViewModel) value);
            handled = true;
        }

        return handled;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared without writing to any view; hasPendingBindings then returns
            // false until invalidateAll runs again.
            this.dirtyFlags = 0L;
            return;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the bindings slot that the constructor casts to a TextView.
        sViewsWithIds.put(R.id.tvHeader1, 1);
        sViewsWithIds.put(R.id.tvHeader2, 2);
    }
}
