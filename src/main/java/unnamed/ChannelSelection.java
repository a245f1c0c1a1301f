/*
 * Carries the channel picked in ChannelMismatchDialog to the send callback, together with the
 * states of the two checkboxes at the moment it is built. It exposes the picked text as a
 * CharSequence and as a NumberField value, and answers both flag interfaces from that snapshot.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

import com.dradenix.billtobox.v2.domain.model.TextSequence;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nChannelMismatchDialog.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ChannelMismatchDialog.kt\ncom/dradenix/billtobox/v2/presentation/feature/activedocdetails/ChannelMismatchDialog$show$2$1$1\n+ 2 StandardExt.kt\ncom/dradenix/billtobox/v2/domain/extension/StandardExtKt\n*L\n1#1,159:1\n86#2,2:160\n*S KotlinDebug\n*F\n+ 1 ChannelMismatchDialog.kt\ncom/dradenix/billtobox/v2/presentation/feature/activedocdetails/ChannelMismatchDialog$show$2$1$1\n*L\n48#1:160,2\n*E\n")
public final class ChannelSelection implements TextSequence, CustomerChannelFlag, DraftAddressChannelFlag, NumberField {

    /**
     * The picked channel's NumberField value, or its string form when it is not a NumberField or
     * has no value.
     */
    @NotNull
    public final String value;
    public final CharSequence source;
    public final boolean primaryChecked;
    public final boolean secondaryChecked;

    public ChannelSelection(CharSequence sequence, ChannelMismatchDialog dialog) {
        this.source = sequence;
        NumberField numberField = (NumberField) (sequence instanceof NumberField ? sequence : null);
        String data;
        if (numberField == null || (data = numberField.getValue()) == null) {
            data = sequence.toString();
        }
        this.value = data;
        // The checkboxes are read once here, so later changes to them do not affect this object.
        this.primaryChecked = ChannelMismatchDialog.getBinding(dialog).cbPrimary.isChecked();
        this.secondaryChecked = ChannelMismatchDialog.getBinding(dialog).cbSecondary.isChecked();
    }

    @Override
    @NotNull
    public String toString() {
        // Returns the displayed text, which can differ from getValue for NumberField channels.
        return this.source.toString();
    }

    /**
     * Character access and length go through the TextSequence defaults.
     */
    @Override
    public char get(int i) {
        return TextSequence.DefaultImpls.get(this, i);
    }

    @Override
    public @NotNull CharSequence subSequence(int startIndex, int endIndex) {
        return TextSequence.DefaultImpls.subSequence(this, startIndex, endIndex);
    }

    @Override
    public boolean isCustomerChannel() {
        return this.primaryChecked;
    }

    @Override
    public boolean isDraftAddressChannel() {
        return this.secondaryChecked;
    }

    @Override
    public @NotNull String getValue() {
        return this.value;
    }

    /**
     * charAt and length forward to get and getLength, so both interfaces give the same answers.
     */
    @Override
    public final char charAt(int i) {
        return get(i);
    }

    @Override
    public int getLength() {
        return TextSequence.DefaultImpls.getLength(this);
    }

    @Override
    public final int length() {
        return getLength();
    }

}
