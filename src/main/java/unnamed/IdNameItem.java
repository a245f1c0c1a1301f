/*
 * Pairs a shown name with a separate id. toString gives the name, getId gives the id, and
 * character access goes through TextSequence.DefaultImpls.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.dradenix.billtobox.v2.domain.model.TextSequence;

public final class IdNameItem implements TextSequence, IdentifiedItem {
    public final String label;
    @NonNull
    public final CharSequence id;

    /**
     * This constructor takes the id first; CharSequenceFactory.createIdentified takes the name
     * first and swaps them.
     */
    public IdNameItem(String id, String label) {
        this.label = label;
        this.id = id;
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
    public CharSequence getId() {
        // Stored as given, not derived from the name.
        return this.id;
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
