/*
 * Labelled option whose shown label and returned value are fixed at construction. The only mutable
 * part is the enabled flag, which follows any Enableable2 passed to update.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.dradenix.billtobox.v2.domain.model.TextSequence;

public final class EnabledValue implements TextSequence, NumberField, Enableable2, Updatable {
    public final String label;
    @NonNull
    public final String value;
    public boolean enabled;

    public EnabledValue(String value, String label) {
        this.label = label;
        // New items start enabled until an update or setEnabled says otherwise.
        this.enabled = true;
        this.value = value;
    }

    @Override
    public void update(@MaybeNull Object value, boolean force) {
        // Every other input, text included, is ignored and force is not read, so the label and
        // value cannot change after construction.
        if (value instanceof Enableable2) {
            setEnabled(((Enableable2) value).isEnabled());
        }
    }

    @Override
    public final char charAt(int index) {
        return get(index);
    }

    @Override
    public char get(int index) {
        return TextSequence.DefaultImpls.get(this, index);
    }

    @Override
    public int getLength() {
        return TextSequence.DefaultImpls.getLength(this);
    }

    @Override
    @NonNull
    public String getValue() {
        return this.value;
    }

    @Override
    public final int length() {
        return getLength();
    }

    @Override
    @NonNull
    public CharSequence subSequence(int start, int end) {
        return TextSequence.DefaultImpls.subSequence(this, start, end);
    }

    @Override
    @NonNull
    public String toString() {
        return this.label;
    }

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean value) {
        this.enabled = value;
    }
}
