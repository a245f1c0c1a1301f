/*
 * Display-only entry for a district court. Its toString is the registry court name it was built
 * with, and character access goes through TextSequence.DefaultImpls.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.dradenix.billtobox.v2.domain.model.TextSequence;

public final class CourtItem implements TextSequence {
    public final String label;

    public CourtItem(String label) {
        // No DTO or id is kept, so this label is all a selection can recover.
        this.label = label;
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
