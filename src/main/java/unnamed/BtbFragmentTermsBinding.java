/*
 * Binds the terms layout (header, close button, web view and accept button) and keeps one dirty
 * bit for the view model. setViewModel stores the model, notifies BR.viewModel listeners and
 * requests a rebind. executeBindings takes and clears the bit, then points the accept button at
 * the current model's acceptTerms, or removes the listener when there is no model. The web view
 * and close button are left for the screen to set up.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradenix.billtobox.R;
import com.dradenix.billtobox.activities.terms.TermsViewModel;
import com.dradenix.billtobox.databinding.TermsBinding;

/**
 * The implementation of TermsBinding that DataBinderMapperImpl builds for btb_fragment_terms: the
 * accept button approves the terms through the view model.
 */
public class BtbFragmentTermsBinding extends TermsBinding {

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.header, 1);
        viewsWithIds.put(R.id.closeButton, 2);
        viewsWithIds.put(R.id.webView, 3);
        viewsWithIds.put(R.id.btnAccept, 4);
    }

    /** Bit 0: the view model changed; starts set so the first executeBindings binds. */
    private long dirtyFlags = -1L;

    public BtbFragmentTermsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }

    private BtbFragmentTermsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observed fields, so onFieldChange returns false.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[1],
                (ImageView) bindings[2],
                (WebView) bindings[3],
                (Button) bindings[4]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flag to 1 makes the next executeBindings reattach the accept listener.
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
            setViewModel((TermsViewModel) variable);
            return true;
        }
        // Only the viewModel id is handled. Other ids return false.
        return false;
    }

    @Override
    public void setViewModel(@Nullable TermsViewModel viewModel) {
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
            flags = dirtyFlags;
            // Copying and clearing the flag in one locked step keeps a concurrent setViewModel
            // from being lost.
            dirtyFlags = 0;
        }
        if ((flags & 1L) != 0) {
            // The lambda keeps the model bound in this pass, and a later model replaces it only
            // after another rebind. A null model leaves the accept button with no listener.
            final TermsViewModel vm = viewModel;
            btnAccept.setOnClickListener(vm == null ? null : v -> vm.acceptTerms());
        }
    }
}
