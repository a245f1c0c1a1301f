/*
 * Error message text. Its KeyText type is what StateList.getErrorSummary and
 * DocumentPaymentItem.isValid count as an error. toString returns the message as given. charAt and
 * length go through get and getLength, which use the KeyText default implementations, as
 * subSequence does.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

import com.dradenix.billtobox.v2.domain.model.KeyText;

public final class ErrorSequence implements KeyText {
    private final String message;

    public ErrorSequence(String str) {
        this.message = str;
    }

    @Override
    @NotNull
    public String toString() {
        return this.message;
    }

    @Override
    public final char charAt(int i) {
        // Routes the standard CharSequence accessor to the interface's get, so both give the same
        // character.
        return this.get(i);
    }

    @Override
    public char get(int i) {
        return KeyText.DefaultImpls.get(this, i);
    }

    @Override
    public int getLength() {
        return KeyText.DefaultImpls.getLength(this);
    }

    @Override
    public final int length() {
        return this.getLength();
    }

    @Override
    @NotNull
    public CharSequence subSequence(int i, int i2) {
        return KeyText.DefaultImpls.subSequence(this, i, i2);
    }
}
