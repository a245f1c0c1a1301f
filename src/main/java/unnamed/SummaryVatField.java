/*
 * Represents one chosen VAT option, shown as text, along with the list it was chosen from. The
 * selection is set at construction and replaced by any CharSequence passed to update; it is not
 * checked against the options. Readers derive everything from the current selection: getValue its
 * NumberField value, getId its id, toString its text. Listeners registered through subscribe are
 * reached through notifyChanged, for example when update runs with shouldNotify true.
 */
package unnamed;

import com.dradenix.billtobox.v2.domain.model.TextSequence;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nDocumentDetailsFieldsFactory.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DocumentDetailsFieldsFactory.kt\ncom/dradenix/billtobox/v2/domain/factory/DocumentDetailsFieldsFactory$createSummaryVat$1\n+ 2 StandardExt.kt\ncom/dradenix/billtobox/v2/domain/extension/StandardExtKt\n*L\n1#1,357:1\n86#2,2:358\n86#2,2:360\n*S KotlinDebug\n*F\n+ 1 DocumentDetailsFieldsFactory.kt\ncom/dradenix/billtobox/v2/domain/factory/DocumentDetailsFieldsFactory$createSummaryVat$1\n*L\n238#1:358,2\n239#1:360,2\n*E\n"})
public final class SummaryVatField implements TextSequence, VatOptionsText, NumberField, Updatable, Subscribable, IdentifiedItem {
    // Each field has its own subscription; subscribe and notifyChanged both go through it.
    public final Subscribable.Subscription delegate = SubscriptionFactory.create();
    @Nullable
    public CharSequence selection;
    @NotNull
    public final List<CharSequence> options;

    public SummaryVatField(CharSequence selection, List<? extends CharSequence> options) {
        this.selection = selection;
        // The list is stored as the same reference the caller passed, so later changes to that
        // list show through getOptions.
        this.options = (List<CharSequence>) options;
    }

    @Override
    public void update(@Nullable Object data, boolean shouldNotify) {
        // Data that is not a CharSequence, null included, keeps the current selection;
        // notification below still follows shouldNotify.
        if (data instanceof CharSequence) {
            this.selection = (CharSequence) data;
        }

        if (shouldNotify) {
            this.notifyChanged();
        }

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
    public CharSequence getId() {
        // A null selection, or one that is not an IdentifiedItem, gives orEmpty(null) instead of
        // an id.
        CharSequence current = this.selection;
        IdentifiedItem identified = current instanceof IdentifiedItem ? (IdentifiedItem) current : null;
        return StandardExtKt.orEmpty(identified != null ? identified.getId() : null);
    }

    @Override
    public int getLength() {
        return TextSequence.DefaultImpls.getLength(this);
    }

    @Override
    @NotNull
    public String getValue() {
        // Falls back to "0" when the selection is null, is not a NumberField, or has a null value.
        // An empty options list in resolveVatSelection leads here.
        CharSequence current = this.selection;
        NumberField numberField = current instanceof NumberField ? (NumberField) current : null;
        if (numberField != null) {
            String value = numberField.getValue();
            if (value != null) {
                return value;
            }
        }

        return "0";
    }

    @Override
    @NotNull
    public List<CharSequence> getOptions() {
        return this.options;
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
        // Prints the selected option's text, so this field reads as whatever option is currently
        // chosen.
        return StandardExtKt.toStringOrEmpty(this.selection);
    }
}
