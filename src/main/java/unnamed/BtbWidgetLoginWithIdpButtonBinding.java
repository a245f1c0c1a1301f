/*
 * Finds the button's text view and image view by id and exposes them as public final fields for
 * the button's own code to fill; the binding itself sets nothing on them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradenix.billtobox.R;

/**
 * The data binding of btb_widget_login_with_idp_button (LoginWithIdentityProviderButton's text and
 * icon); the layout has no variables.
 */
public class BtbWidgetLoginWithIdpButtonBinding extends ViewsOnlyBinding {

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

    public BtbWidgetLoginWithIdpButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 covers slots 0 to 2; the two ids map to slots 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private BtbWidgetLoginWithIdpButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts read the same slots the id map assigned, text view from 1 and image view from
        // 2, so both must change together.
        super(bindingComponent, root);
        this.tvKeycloak = (TextView) bindings[1];
        this.ivKeycloak = (ImageView) bindings[2];
    }
}
