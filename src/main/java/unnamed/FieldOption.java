/*
 * An immutable option for one ReceivedFileColumn. Its label is the column's string resource in
 * upper case, and it carries fixed radio-button icons for the unchecked and checked states. Its
 * CharSequence methods route through ValueText's default implementations, so the option can stand
 * in wherever text is expected, and toString returns the label.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

import com.dradenix.billtobox.R;

import java.util.Locale;

import com.dradenix.billtobox.v2.domain.model.ValueText;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.markers.KMappedMarker;
import com.dradenix.billtobox.v2.domain.model.IText;

@SourceDebugExtension("SMAP\nFetchFieldOptionsCase.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FetchFieldOptionsCase.kt\ncom/dradenix/billtobox/v2/domain/usecase/receivedfiles/FetchFieldOptionsCase$createOption$1\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,54:1\n1#2:55\n*E\n")
public final class FieldOption implements ValueText, IconOption, IText, KMappedMarker {
    @NonNull
    public final ReceivedFileColumn type;

    @NonNull
    public final String label;

    public final int uncheckedIcon;
    public final int checkedIcon;

    /**
     * charAt and length forward to get and getLength, which use ValueText's defaults.
     */
    @Override
    public final char charAt(int index) {
        return get(index);
    }

    @Override
    @NonNull
    public String toString() {
        return getText();
    }

    @Override
    public char get(int index) {
        return ValueText.DefaultImpls.get(this, index);
    }

    @Override
    @NonNull
    public CharSequence subSequence(int startIndex, int endIndex) {
        return ValueText.DefaultImpls.subSequence(this, startIndex, endIndex);
    }

    @Override
    public int getLength() {
        return ValueText.DefaultImpls.getLength(this);
    }

    @Override
    public final int length() {
        return getLength();
    }

    /**
     * Reads resources from the owning FetchFieldOptions, so that object's appResources must
     * already be set.
     */
    public FieldOption(ReceivedFileColumn type , FetchFieldOptions v) {
        this.type = type;

        ValueHandler appResources = v.appResources;

        int k;
        // Maps each column to its string resource. A column with no case reaches default and
        // throws NoWhenBranchMatchedException, so a new enum value needs a case here. A null type
        // throws NullPointerException at the switch.
        switch (type) {
            case DateAdded:
                k = R.string.date_added;
                break;
            case AddedVia:
                k = R.string.added_via;
                break;
            case Status:
                k = R.string.status;
                break;
            case Information:
                k = R.string.information;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        String str = appResources.getString(k);
        // Locale.ROOT keeps upper-casing independent of the device locale; for example, "i"
        // becomes "I" rather than a dotted capital under Turkish rules.
        Locale uppercase = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(uppercase, "ROOT");

        label = str.toUpperCase(uppercase);
        // Every column gets the same pair of radio-button drawables.
        uncheckedIcon = R.drawable.ic_baseline_radio_button_unchecked_24;
        checkedIcon = R.drawable.ic_baseline_radio_button_checked_24;
    }

    @Override
    @NonNull
    public ReceivedFileColumn getValue() {
        return this.type;
    }

    @Override
    public int getUncheckedIconRes() {
        return uncheckedIcon;
    }

    @Override
    public int getCheckedIconRes() {
        return checkedIcon;
    }

    @Override
    @NonNull
    public String getText() {
        return label;
    }

    @Override
    @NonNull
    public String getLabel() {
        return ValueText.DefaultImpls.getLabel(this);
    }
}
