/*
 * Currency list entry. toString shows the label built by CharSequenceFactory, such as "EUR -
 * Euro", while getValue returns the bare code, "EUR".
 */
package unnamed;

import androidx.annotation.NonNull;

import com.dradenix.billtobox.v2.data.model.CurrencyDTO;
import com.dradenix.billtobox.v2.domain.model.TextSequence;

public final class CurrencyItem implements TextSequence, NumberField {
    public final String label;
    @NonNull
    public final String value;

    public CurrencyItem(CurrencyDTO dto, String label) {
        this.label = label;
        String code = dto.getCode();
        // Read once here. The item keeps this string rather than the DTO, so later changes to the
        // DTO do not reach getValue.
        this.value = StandardExtKt.toStringOrEmpty(code);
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
