/*
 * IBAN text for one supplier IBAN record. It is marked primary when the record's flag is true, and
 * IbanList uses that flag to preselect an IBAN. toString reads the IBAN from the record on every
 * call, giving empty text when it is null. Character access uses the TextSequence default
 * implementations.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.dradenix.billtobox.v2.data.model.SupplierIbanDTO;
import com.dradenix.billtobox.v2.domain.model.TextSequence;

public final class SupplierIbanSequence implements TextSequence, Primary {
    private final boolean primary;
    private final SupplierIbanDTO dto;

    public SupplierIbanSequence(SupplierIbanDTO dto) {
        this.dto = dto;
        // Computed once, in the constructor. A null flag counts as not primary.
        this.primary = Intrinsics.areEqual(dto.getPrimary(), true);
    }

    @Override
    public boolean isPrimary() {
        return this.primary;
    }

    @Override
    @NotNull
    public String toString() {
        // Read from the record on each call, so the text follows the record's current value.
        return StandardExtKt.toStringOrEmpty(this.dto.getIban());
    }

    @Override
    public final char charAt(int i) {
        // Routes the standard CharSequence accessor through get, so both give the same character.
        return this.get(i);
    }

    @Override
    public char get(int i) {
        return TextSequence.DefaultImpls.get(this, i);
    }

    @Override
    public int getLength() {
        return TextSequence.DefaultImpls.getLength(this);
    }

    @Override
    public final int length() {
        return this.getLength();
    }

    @Override
    @NotNull
    public CharSequence subSequence(int i, int i2) {
        return TextSequence.DefaultImpls.subSequence(this, i, i2);
    }
}
