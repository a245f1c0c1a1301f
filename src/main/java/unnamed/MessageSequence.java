/*
 * Informational text that implements QuotedText rather than KeyText, so the checks that count
 * KeyText errors skip it. createErrorTexts uses it for the TRANSACTION_INITIATED entry. toString
 * returns the message, and character access uses the QuotedText default implementations.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

import com.dradenix.billtobox.v2.domain.model.QuotedText;

public final class MessageSequence implements QuotedText {
    private final String message;

    public MessageSequence(String str) {
        this.message = str;
    }

    @NotNull
    @Override
    public String toString() {
        return this.message;
    }

    @Override
    public final char charAt(int i) {
        // Routes the standard CharSequence accessor through get, so both give the same character.
        return this.get(i);
    }

    @Override
    public char get(int i) {
        return QuotedText.DefaultImpls.get(this, i);
    }

    @Override
    public int getLength() {
        return QuotedText.DefaultImpls.getLength(this);
    }

    @Override
    public final int length() {
        return this.getLength();
    }

    @Override
    @NotNull
    public CharSequence subSequence(int i, int i2) {
        return QuotedText.DefaultImpls.subSequence(this, i, i2);
    }
}
