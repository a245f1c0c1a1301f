package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The group getter runs again for each view, so every step sees the binding current at that
 * moment. Order per update: status views, then group visibility, then holder.
 */
public final class GroupStatusBinder implements FormField, Updatable, CompanyHolder2 {
    public final ResultSupplier<OpenPeppolGroupBinding> groupGetter;
    public Object holder;

    public GroupStatusBinder(ResultSupplier<OpenPeppolGroupBinding> groupGetter) {
        this.groupGetter = groupGetter;
        // The sentinel marks "no holder yet" until an update that is a CompanyHolder2 arrives.
        this.holder = UninitializedValue.INSTANCE;
    }

    public final OpenPeppolGroupBinding getBinding() {
        return this.groupGetter.invoke();
    }

    @Override
    public void update(Object value, boolean fromUser) {
        if (value instanceof GroupStatusSource) {
            OpenPeppolGroupBinding checkingGroup = this.getBinding();
            if (checkingGroup != null) {
                TextView checkingView = checkingGroup.checkingView;
                if (checkingView != null) {
                    ViewExtKt.setVisible(checkingView, ((GroupStatusSource) value).getStatus() == GroupStatus.Checking, null, 2, null);
                }
            }

            OpenPeppolGroupBinding activatedGroup = this.getBinding();
            if (activatedGroup != null) {
                TextView activatedView = activatedGroup.activatedView;
                if (activatedView != null) {
                    ViewExtKt.setVisible(activatedView, ((GroupStatusSource) value).getStatus() == GroupStatus.Activated, null, 2, null);
                }
            }

            OpenPeppolGroupBinding iconGroup = this.getBinding();
            if (iconGroup != null) {
                AppCompatImageView activatedIcon = iconGroup.activatedIcon;
                if (activatedIcon != null) {
                    ViewExtKt.setVisible(activatedIcon, ((GroupStatusSource) value).getStatus() == GroupStatus.Activated, null, 2, null);
                }
            }

            OpenPeppolGroupBinding registerGroup = this.getBinding();
            if (registerGroup != null) {
                TextView registerView = registerGroup.registerView;
                if (registerView != null) {
                    ViewExtKt.setVisible(registerView, ((GroupStatusSource) value).getStatus() == GroupStatus.Register, null, 2, null);
                }
            }
        }

        if (value instanceof Enableable) {
            OpenPeppolGroupBinding group = this.getBinding();
            if (group != null) {
                LinearLayout root = group.getRoot();
                if (root != null) {
                    ViewExtKt.setVisible(root, ((Enableable) value).isVisible(), null, 2, null);
                }
            }
        }

        // Copies only the holder. A later update without CompanyHolder2 keeps it.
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
