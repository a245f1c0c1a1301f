/*
 * Holds a decimal amount as text that can be edited, listened to and read as a CharSequence.
 * Construction and update both turn null or blank text into "0.00", so after either one the value
 * is not blank; setValue stores any non-null string as given. Listeners register through subscribe
 * on a per-instance subscription delegate. They are reached when update runs with shouldNotify
 * true, or when notifyChanged is called directly. The CharSequence methods go through
 * TextSequence's default implementations, and toString returns the stored value.
 */
package unnamed;

import com.dradenix.billtobox.v2.domain.model.TextSequence;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nDocumentDetailsFieldsFactory.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DocumentDetailsFieldsFactory.kt\ncom/dradenix/billtobox/v2/domain/factory/DocumentDetailsFieldsFactory$createDecimalInput$1\n+ 2 Extensions.kt\ncom/dradenix/billtobox/helpers/ExtensionsKt\n*L\n1#1,357:1\n48#2:358\n48#2:359\n*S KotlinDebug\n*F\n+ 1 DocumentDetailsFieldsFactory.kt\ncom/dradenix/billtobox/v2/domain/factory/DocumentDetailsFieldsFactory$createDecimalInput$1\n*L\n259#1:358\n262#1:359\n*E\n"})
public final class DecimalInputField implements TextSequence, Updatable, Subscribable, InputTypeProvider, NumberField {
    // Each instance gets its own subscription from SubscriptionFactory, and both subscribe and
    // notifyChanged go through it.
    public final Subscribable.Subscription delegate = SubscriptionFactory.create();
    @NotNull
    public String value;

    public DecimalInputField(CharSequence value) {
        String text = value != null ? value.toString() : null;
        boolean blank;
        // Null and whitespace-only input both count as blank. For example "  " becomes "0.00",
        // while "12.5" is kept exactly as typed, with no reformatting.
        if (text != null && !StringsKt.isBlank(text)) {
            blank = false;
        } else {
            blank = true;
        }

        if (blank) {
            text = "0.00";
        }

        this.value = text;
    }

    @Override
    public void update(@Nullable Object data, boolean shouldNotify) {
        // Data that is not a CharSequence, null included, leaves the value unchanged, but the
        // notification below still fires when shouldNotify is true.
        if (data instanceof CharSequence) {
            String text = data.toString();
            boolean blank;
            if (text != null && !StringsKt.isBlank(text)) {
                blank = false;
            } else {
                blank = true;
            }

            this.setValue(blank ? "0.00" : text);
        }

        if (shouldNotify) {
            this.notifyChanged();
        }

    }

    // Writes without notifying, so listeners only hear of the change through notifyChanged or
    // update.
    public void setValue(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.value = value;
    }

    @Override
    @NotNull
    public AutoCloseable subscribe(@NotNull Function0<Unit> subscription) {
        Intrinsics.checkNotNullParameter(subscription, "subscription");
        return this.delegate.subscribe(subscription);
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
    @NotNull
    public InputType getInputType() {
        // Every instance reports Decimal, whatever its value.
        return InputType.Decimal;
    }

    @Override
    public int getLength() {
        return TextSequence.DefaultImpls.getLength(this);
    }

    @Override
    @NotNull
    public String getValue() {
        return this.value;
    }

    @Override
    public final int length() {
        return getLength();
    }

    @Override
    public void notifyChanged() {
        this.delegate.notifyChanged();
    }

    @Override
    @NotNull
    public CharSequence subSequence(int start, int end) {
        return TextSequence.DefaultImpls.subSequence(this, start, end);
    }

    @Override
    @NotNull
    public String toString() {
        // Returns the stored text itself, so the field prints as its current amount.
        return getValue();
    }
}
