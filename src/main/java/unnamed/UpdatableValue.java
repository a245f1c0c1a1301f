/*
 * Plain value holder like NotifiableValue, but without subscribers. update replaces the wrapped
 * CharSequence silently. getValue asks a wrapped NumberField first and falls back to the text.
 * Visibility is fixed at true.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.dradenix.billtobox.v2.domain.model.TextSequence;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nCharSequenceFactory.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CharSequenceFactory.kt\ncom/dradenix/billtobox/v2/domain/factory/CharSequenceFactory$createUpdatableValue$1\n+ 2 StandardExt.kt\ncom/dradenix/billtobox/v2/domain/extension/StandardExtKt\n*L\n1#1,185:1\n86#2,2:186\n86#2,2:188\n*S KotlinDebug\n*F\n+ 1 CharSequenceFactory.kt\ncom/dradenix/billtobox/v2/domain/factory/CharSequenceFactory$createUpdatableValue$1\n*L\n122#1:186,2\n123#1:188,2\n*E\n")
public final class UpdatableValue implements TextSequence, Updatable, IdentifiedItem, NumberField, Enableable {
    @NonNull
    public CharSequence value;
    /**
     * Final and set true in the constructor, so isVisible always returns true.
     */
    public final boolean visible;

    public UpdatableValue(String value) {
        this.value = value;
        this.visible = true;
    }

    @Override
    public void update(@MaybeNull Object value, boolean force) {
        // Only text is taken. force and any non-CharSequence input are ignored, and nothing is
        // notified.
        if (value instanceof CharSequence) {
            this.value = (CharSequence) value;
        }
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
    @NonNull
    public CharSequence getId() {
        // Unlike NotifiableValue, there is no fallback to the text. A wrapped value that is not an
        // IdentifiedItem, or whose id is null, passes null to toStringOrEmpty. Example: wrapping
        // "abc" does not give "abc" as the id.
        IdentifiedItem identifiedItem = this.value instanceof IdentifiedItem ? (IdentifiedItem) this.value : null;
        CharSequence id = identifiedItem != null ? identifiedItem.getId() : null;
        return StandardExtKt.toStringOrEmpty(id);
    }

    @Override
    public int getLength() {
        return TextSequence.DefaultImpls.getLength(this);
    }

    @Override
    @NonNull
    public String getValue() {
        // Example: wrapping an InvoiceTypeItem returns its type string rather than its shown name,
        // and plain text returns itself.
        NumberField numberField = this.value instanceof NumberField ? (NumberField) this.value : null;
        String value = numberField != null ? numberField.getValue() : null;
        if (value != null) {
            return value;
        }
        return this.value.toString();
    }

    @Override
    public boolean isVisible() {
        return this.visible;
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
