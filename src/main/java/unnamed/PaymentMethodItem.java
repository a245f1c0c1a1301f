/*
 * Payment method entry. toString shows the formatter's label, and getValue returns the method
 * prefixed with "payment_method.".
 */
package unnamed;

import androidx.annotation.NonNull;

import com.dradenix.billtobox.v2.domain.model.TextSequence;

public final class PaymentMethodItem implements TextSequence, NumberField {
    public final String label;
    @NonNull
    public final String value;

    public PaymentMethodItem(String method, String label) {
        this.label = label;
        // Example: method "card" gives the value "payment_method.card", and an empty method gives
        // just the prefix with its dot.
        value = "payment_method." + method;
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
        // The label is shown, not the prefixed value.
        return this.label;
    }
}
