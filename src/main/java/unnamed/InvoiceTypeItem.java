/*
 * Invoice type entry. toString shows the formatter's name for the type, while getValue returns the
 * type's own string.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.dradenix.billtobox.v2.domain.model.TextSequence;

public final class InvoiceTypeItem implements TextSequence, NumberField {
    public final String label;
    @NonNull
    public final String value;

    public InvoiceTypeItem(CharSequence item, String label) {
        this.label = label;
        // Converted to a String once, so getValue keeps returning this text even if the
        // CharSequence passed in is mutable and changes later.
        this.value = item.toString();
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
}
