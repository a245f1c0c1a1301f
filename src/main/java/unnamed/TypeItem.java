/*
 * Built by CharSequenceFactory.describeType for each DateFormat2. Label, source and value are all
 * fixed at construction, and character access goes through TextSequence.DefaultImpls.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.dradenix.billtobox.v2.domain.model.TextSequence;

/**
 * Shows the formatter's label; getSource returns the DateFormat2 itself. getValue returns its name,
 * turned into text once at construction with String.valueOf.
 */
public final class TypeItem implements TextSequence, CompanyHolder2, NumberField {
    public final String label;
    @NonNull
    public final Object type;
    @NonNull
    public final String typeName;

    public TypeItem(DateFormat2 type, String label) {
        this.label = label;
        // Held as Object to match getSource's return type; it is the same instance that was passed
        // in.
        this.type = type;
        this.typeName = String.valueOf(type.getName());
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
    @NonNull
    public String getValue() {
        // Never recomputed, so it reflects the name at construction even if getName would later
        // return something else.
        return this.typeName;
    }

    @Override
    @NonNull
    public Object getSource() {
        return this.type;
    }

    @Override
    public int getLength() {
        return TextSequence.DefaultImpls.getLength(this);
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
