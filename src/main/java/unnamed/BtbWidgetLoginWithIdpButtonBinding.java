package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradenix.billtobox.R;

/**
 * The data binding of btb_widget_login_with_idp_button (LoginWithIdentityProviderButton's text and
 * icon); the layout has no variables.
 */
public class BtbWidgetLoginWithIdpButtonBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.tvKeycloak, 1);
        viewsWithIds.put(R.id.ivKeycloak, 2);
    }

    @NonNull
    public final TextView tvKeycloak;
    @NonNull
    public final ImageView ivKeycloak;

    /** Bit 0: a full rebind is due; starts set so the first executeBindings runs. */
    private long dirtyFlags = -1L;

    public BtbWidgetLoginWithIdpButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private BtbWidgetLoginWithIdpButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvKeycloak = (TextView) bindings[1];
        this.ivKeycloak = (ImageView) bindings[2];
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
