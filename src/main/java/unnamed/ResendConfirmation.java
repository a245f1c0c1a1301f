/*
 * Carries the confirmed email text and the checkbox state as one value. isFlagged reports the
 * flag. subSequence, get and getLength delegate to TextSequence.DefaultImpls, while charAt and
 * length route through get and getLength, and toString returns the stored text.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.dradenix.billtobox.v2.domain.model.TextSequence;

public final class ResendConfirmation implements TextSequence, FlaggedSequence {
    public final boolean confirmed;
    public final String text;

    @Override
    public boolean isFlagged() {
        return this.confirmed;
    }
    @NonNull
    @Override
    public CharSequence subSequence(int start, int end) {
        return TextSequence.DefaultImpls.subSequence(this, start, end);
    }

    @Override
    public char get(int index) {
        return TextSequence.DefaultImpls.get(this, index);
    }

    /**
     * Java's CharSequence names are bridged to get so both names behave alike.
     */
    @Override
    public final char charAt(int index) {
        return get(index);
    }

    @Override
    public int getLength() {
        return TextSequence.DefaultImpls.getLength(this);
    }

    @Override
    public final int length() {
        return getLength();
    }

    @NonNull
    @Override
    public String toString() {
        return this.text;
    }

    public ResendConfirmation(boolean confirmed, String text) {
        this.text = text;
        this.confirmed = confirmed;
    }
}
