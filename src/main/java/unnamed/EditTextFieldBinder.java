/*
 * Generic binder for one edit-text field that is fetched through a supplier on each call. update
 * applies text, content visibility, the required flag and validation state, depending on which
 * interfaces the value implements. getValue returns the field's value code, or an empty string.
 * With no field available, updates do nothing and reads return empty.
 */
package unnamed;

import com.dradenix.billtobox.customViews.EditTextField;
import com.dradenix.billtobox.customViews.ReadOnlyField;

public final class EditTextFieldBinder implements FormField, NumberField, Updatable {
    public final ResultSupplier<EditTextField> fieldGetter;

    public EditTextFieldBinder(ResultSupplier<EditTextField> fieldGetter) {
        this.fieldGetter = fieldGetter;
    }

    @Override
    public void update(Object value, boolean fromUser) {
        // The checks are independent, so a value implementing several interfaces applies each one
        // in turn, in this order.
        if (value instanceof CharSequence) {
            EditTextField field = this.fieldGetter.invoke();
            if (field != null) {
                field.setValue((CharSequence) value);
            }
        }

        if (value instanceof Enableable) {
            ReadOnlyField field = this.fieldGetter.invoke();
            if (field != null) {
                field.setContentVisible(((Enableable) value).isVisible());
            }
        }

        if (value instanceof FlagSource) {
            EditTextField field = this.fieldGetter.invoke();
            if (field != null) {
                field.setRequired(((FlagSource) value).isRequired());
            }
        }

        if (value instanceof ValidableSource) {
            EditTextField field = this.fieldGetter.invoke();
            if (field != null) {
                field.setValidable(((ValidableSource) value).getState());
            }
        }
    }

    @Override
    public String getValue() {
        EditTextField field = this.fieldGetter.invoke();
        String valueCode = field != null ? field.getValueCode() : null;
        return valueCode == null ? "" : valueCode;
    }
}
