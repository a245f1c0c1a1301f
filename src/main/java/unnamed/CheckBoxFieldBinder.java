/*
 * Drives one checkbox from state values: update sets its visibility, checked state and enabled
 * state, each according to which interface the value implements. isChecked reads the box back. The
 * checkbox is fetched through the supplier on every call, so the binder can exist before its view
 * does, and it does nothing while the supplier returns null.
 */
package unnamed;

import android.view.View;

import com.dradenix.billtobox.v2.presentation.widget.AppCheckBox;

public final class CheckBoxFieldBinder implements FormField, Updatable, Checkable2 {
    public final ResultSupplier<AppCheckBox> checkBoxGetter;

    public CheckBoxFieldBinder(ResultSupplier<AppCheckBox> checkBoxGetter) {
        this.checkBoxGetter = checkBoxGetter;
    }

    @Override
    public void update(Object value, boolean fromUser) {
        // Each interface check is separate, so one value can set visibility, checked and enabled
        // in a single update.
        if (value instanceof Enableable) {
            AppCheckBox checkBox = this.checkBoxGetter.invoke();
            if (checkBox != null) {
                checkBox.setVisibility(((Enableable) value).isVisible() ? View.VISIBLE : View.GONE);
            }
        }

        if (value instanceof Checkable2) {
            AppCheckBox checkBox = this.checkBoxGetter.invoke();
            if (checkBox != null) {
                checkBox.setChecked(((Checkable2) value).isChecked());
            }
        }

        if (value instanceof Enableable2) {
            AppCheckBox checkBox = this.checkBoxGetter.invoke();
            if (checkBox != null) {
                checkBox.setEnabled(((Enableable2) value).isEnabled());
            }
        }
    }

    @Override
    public boolean isChecked() {
        AppCheckBox checkBox = this.checkBoxGetter.invoke();
        // Reports false while no checkbox is available, so an unbound screen reads as unchecked.
        return checkBox != null ? checkBox.isChecked() : false;
    }
}
