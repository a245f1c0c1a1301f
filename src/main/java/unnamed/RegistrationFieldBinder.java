/*
 * Binds the registration numbers of a multiple edit field, centred on the row coded trn. update
 * sets that row's prefix from text, or marks the row in error from a validation result and then
 * watches it, so the first edit after a failed validation clears the error. The reads return the
 * trn text, the first non-vat value code, or a map of non-blank values by code, each with an empty
 * fallback. The multiple field comes from the getter on every call.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.dradenix.billtobox.customViews.EditTextField;
import com.dradenix.billtobox.customViews.EditTextMultipleField;

import java.util.Collections;
import kotlin.text.StringsKt;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class RegistrationFieldBinder implements FormField, Updatable, TextSource, TextWatcher, NumberField, TextChangeListener {
    public final ResultSupplier<EditTextMultipleField> registrationFieldGetter;

    public RegistrationFieldBinder(ResultSupplier<EditTextMultipleField> registrationFieldGetter) {
        this.registrationFieldGetter = registrationFieldGetter;
    }

    public final EditTextMultipleField getMultipleField() {
        return this.registrationFieldGetter.invoke();
    }

    @Override
    public void update(Object value, boolean fromUser) {
        if (value instanceof CharSequence) {
            EditTextMultipleField multipleField = this.getMultipleField();
            if (multipleField != null) {
                multipleField.setPrefixByCode("trn", value.toString());
            }
        }

        if (value instanceof ValidationSource) {
            EditTextMultipleField multipleField = this.getMultipleField();
            EditTextField trnField = multipleField != null ? multipleField.getFieldByCode("trn") : null;

            // The error flag is set to the inverse of isValid, so a valid result clears it.
            if (trnField != null) {
                trnField.setError(!((ValidationSource) value).isValid());
            }

            // Removing before adding avoids registering this binder twice when validations repeat,
            // provided removeWatcher drops an earlier registration.
            if (trnField != null) {
                trnField.removeWatcher(this);
            }

            if (trnField != null) {
                trnField.addWatcher(this);
            }
        }
    }

    /**
     * Only the after-change callback does work; this one and onTextChanged are left empty.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    // The first edit clears the error and stops watching.
    @Override
    public void afterTextChanged(Editable s) {
        // The row is looked up again, so a watcher event arriving after the field has gone does
        // nothing.
        EditTextMultipleField multipleField = this.getMultipleField();
        if (multipleField != null) {
            EditTextField trnField = multipleField.getFieldByCode("trn");
            if (trnField != null) {
                trnField.removeWatcher(this);
                trnField.setError(false);
            }
        }
    }

    @Override
    public CharSequence getText() {
        // Returns the trn row's value, or an empty string when the field or row is missing.
        EditTextMultipleField multipleField = this.getMultipleField();
        String text = multipleField != null ? multipleField.getValueByCode("trn") : null;
        return text == null ? "" : text;
    }

    // Value code of the first field whose code is not "vat".
    @Override
    public String getValue() {
        EditTextMultipleField multipleField = this.getMultipleField();
        String valueCode = null;
        if (multipleField != null) {
            List<EditTextField> allFields = multipleField.getAllFields();
            if (allFields != null) {
                EditTextField match = null;
                // Example: rows coded vat, trn, fbn return trn's value code; a list holding only
                // vat rows returns an empty string.
                for (EditTextField field : allFields) {
                    if (!"vat".equals(field.getCode())) {
                        match = field;
                        break;
                    }
                }

                if (match != null) {
                    valueCode = match.getValueCode();
                }
            }
        }

        return valueCode == null ? "" : valueCode;
    }

    @Override
    public Map<String, CharSequence> getFieldValues() {
        EditTextMultipleField multipleField = this.getMultipleField();
        List<EditTextField> allFields;
        Map<String, CharSequence> values;
        // Builds a new map on each call. Null or blank results of getValueIfVisible are skipped,
        // and a repeated code keeps the later row's value. Example: trn "123" and fbn "  " give
        // {trn=123}.
        if (multipleField != null && (allFields = multipleField.getAllFields()) != null) {
            values = new HashMap<>();
            for (EditTextField field : allFields) {
                String valueIfVisible = field.getValueIfVisible();
                if (valueIfVisible != null && !StringsKt.isBlank(valueIfVisible)) {
                    values.put(field.getCode(), valueIfVisible);
                }
            }
        } else {
            values = null;
        }

        return values == null ? Collections.<String, CharSequence>emptyMap() : values;
    }
}
