/*
 * Display value that can wrap another CharSequence, including other items from
 * CharSequenceFactory, and report changes to subscribers. update replaces the wrapped value and
 * the visibility, but it notifies only when force is true. getId and getValue ask the wrapped item
 * first and fall back to its text. unwrap and getRaw both return the wrapped value itself.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.Unit;

import com.dradenix.billtobox.v2.domain.model.TextSequence;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nCharSequenceFactory.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CharSequenceFactory.kt\ncom/dradenix/billtobox/v2/domain/factory/CharSequenceFactory$createNotifiableValue$1\n+ 2 StandardExt.kt\ncom/dradenix/billtobox/v2/domain/extension/StandardExtKt\n*L\n1#1,185:1\n86#2,2:186\n86#2,2:188\n*S KotlinDebug\n*F\n+ 1 CharSequenceFactory.kt\ncom/dradenix/billtobox/v2/domain/factory/CharSequenceFactory$createNotifiableValue$1\n*L\n102#1:186,2\n104#1:188,2\n*E\n")
public final class NotifiableValue implements TextSequence, Updatable, Subscribable, IdentifiedItem, NumberField, Unwrappable, Enableable {
    public final Subscribable.Subscription delegate = SubscriptionFactory.create();
    @NonNull
    public CharSequence value;
    public boolean visible;

    public NotifiableValue(String value) {
        this.value = value;
        // Visible by default, until update receives an Enableable or setVisible is called.
        this.visible = true;
    }

    @NonNull
    @Override
    public CharSequence unwrap() {
        return this.value;
    }

    @NonNull
    public final CharSequence getRaw() {
        return this.value;
    }

    @Override
    public void update(@MaybeNull Object value, boolean force) {
        if (value instanceof CharSequence) {
            // A value that is both text and Enableable sets both the wrapped value and the
            // visibility in one call.
            this.value = (CharSequence) value;
        }
        if (value instanceof Enableable) {
            setVisible(((Enableable) value).isVisible());
        }
        // Without force the change is silent, so subscribers keep showing the old value until a
        // later forced update or a call to notifyChanged.
        if (force) {
            notifyChanged();
        }
    }

    @Override
    public void notifyChanged() {
        this.delegate.notifyChanged();
    }

    @Override
    @NonNull
    public AutoCloseable subscribe(@NonNull kotlin.jvm.functions.Function0<Unit> subscription) {
        return this.delegate.subscribe(subscription);
    }

    public final void setValue(@NonNull CharSequence value) {
        // As with a non-forced update, subscribers are not notified.
        this.value = value;
    }

    @Override
    public final char charAt(int index) {
        return get(index);
    }

    @Override
    public boolean isVisible() {
        return this.visible;
    }

    public void setVisible(boolean value) {
        this.visible = value;
    }

    @Override
    public char get(int index) {
        return TextSequence.DefaultImpls.get(this, index);
    }

    @Override
    @NonNull
    public CharSequence getId() {
        // Example: wrapping a CustomerSupplierItem returns its customer id. Wrapping a plain
        // String "abc", or an item whose getId returns null, returns "abc".
        IdentifiedItem identifiedItem = this.value instanceof IdentifiedItem ? (IdentifiedItem) this.value : null;
        CharSequence id = identifiedItem != null ? identifiedItem.getId() : null;
        if (id == null) {
            return this.value.toString();
        }
        return id;
    }

    @Override
    public int getLength() {
        return TextSequence.DefaultImpls.getLength(this);
    }

    @Override
    @NonNull
    public String getValue() {
        // Example: wrapping a PaymentMethodItem for "cash" returns "payment_method.cash", while
        // toString returns its label. Any other text falls back to toString.
        NumberField numberField = this.value instanceof NumberField ? (NumberField) this.value : null;
        String value = numberField != null ? numberField.getValue() : null;
        if (value != null) {
            return value;
        }
        return this.value.toString();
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
        return this.value.toString();
    }
}
