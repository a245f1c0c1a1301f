/*
 * Shows the status of a grouped status block and keeps the last company source passed in. update
 * takes the status from a GroupStatusSource and shows the views for that status, toggles the whole
 * group from an Enableable, and stores the source from a CompanyHolder2. getSource returns that
 * stored value. The group binding is fetched through the getter before each view change, so no
 * view is held between calls.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;
import com.dradenix.billtobox.databinding.OpenPeppolGroupBinding;

import androidx.appcompat.widget.AppCompatImageView;

public final class GroupStatusBinder implements FormField, Updatable, CompanyHolder2 {
    public final ResultSupplier<OpenPeppolGroupBinding> groupGetter;
    /**
     * Starts as the UninitializedValue sentinel, so getSource returns the sentinel until a
     * CompanyHolder2 value arrives.
     */
    public Object holder;

    public GroupStatusBinder(ResultSupplier<OpenPeppolGroupBinding> groupGetter) {
        this.groupGetter = groupGetter;
        this.holder = UninitializedValue.INSTANCE;
    }

    public final OpenPeppolGroupBinding getBinding() {
        return this.groupGetter.invoke();
    }

    @Override
    public void update(Object value, boolean fromUser) {
        // Each view is visible only for its status: Checking shows checkingView, Activated shows
        // activatedView and activatedIcon, and Register shows registerView. Any other status hides
        // all four. Every call passes a lambda that does nothing.
        if (value instanceof GroupStatusSource) {
            OpenPeppolGroupBinding checkingGroup = this.getBinding();
            if (checkingGroup != null) {
                TextView checkingView = checkingGroup.checkingView;
                if (checkingView != null) {
                    ViewExtensionsKt.setVisibleOrGone(checkingView, ((GroupStatusSource) value).getStatus() == GroupStatus.Checking, view -> kotlin.Unit.INSTANCE);
                }
            }

            OpenPeppolGroupBinding activatedGroup = this.getBinding();
            if (activatedGroup != null) {
                TextView activatedView = activatedGroup.activatedView;
                if (activatedView != null) {
                    ViewExtensionsKt.setVisibleOrGone(activatedView, ((GroupStatusSource) value).getStatus() == GroupStatus.Activated, view -> kotlin.Unit.INSTANCE);
                }
            }

            OpenPeppolGroupBinding iconGroup = this.getBinding();
            if (iconGroup != null) {
                AppCompatImageView activatedIcon = iconGroup.activatedIcon;
                if (activatedIcon != null) {
                    ViewExtensionsKt.setVisibleOrGone(activatedIcon, ((GroupStatusSource) value).getStatus() == GroupStatus.Activated, view -> kotlin.Unit.INSTANCE);
                }
            }

            OpenPeppolGroupBinding registerGroup = this.getBinding();
            if (registerGroup != null) {
                TextView registerView = registerGroup.registerView;
                if (registerView != null) {
                    ViewExtensionsKt.setVisibleOrGone(registerView, ((GroupStatusSource) value).getStatus() == GroupStatus.Register, view -> kotlin.Unit.INSTANCE);
                }
            }
        }

        // Toggles the whole group root, which bindCustomer and bindSupplier hide on binding.
        if (value instanceof Enableable) {
            OpenPeppolGroupBinding group = this.getBinding();
            if (group != null) {
                LinearLayout root = group.getRoot();
                if (root != null) {
                    ViewExtensionsKt.setVisibleOrGone(root, ((Enableable) value).isVisible(), view -> kotlin.Unit.INSTANCE);
                }
            }
        }

        // A value that is itself a CompanyHolder2 replaces the stored source, even when that
        // source is null.
        if (value instanceof CompanyHolder2) {
            this.setHolder(((CompanyHolder2) value).getSource());
        }
    }

    @Override
    public Object getSource() {
        return this.holder;
    }

    public void setHolder(Object holder) {
        this.holder = holder;
    }
}
