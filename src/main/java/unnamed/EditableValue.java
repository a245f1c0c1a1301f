/*
 * Editable text field backed by a validator. update takes new text and hands it to the current
 * validator when one is set. It then recomputes the modified flag and notifies subscribers. A
 * Validatable passed to update replaces the validator instead. Subscriptions are held by the
 * delegate, and toString is the current text.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.dradenix.billtobox.v2.domain.model.TextSequence;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nCharSequenceFactory.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CharSequenceFactory.kt\ncom/dradenix/billtobox/v2/domain/factory/CharSequenceFactory$createEditable$1\n+ 2 StandardExt.kt\ncom/dradenix/billtobox/v2/domain/extension/StandardExtKt\n*L\n1#1,185:1\n86#2,2:186\n*S KotlinDebug\n*F\n+ 1 CharSequenceFactory.kt\ncom/dradenix/billtobox/v2/domain/factory/CharSequenceFactory$createEditable$1\n*L\n174#1:186,2\n*E\n")
public final class EditableValue implements TextSequence, Updatable, ValidableSource, Subscribable, Modifiable {
    /**
     * Listeners registered through subscribe live here and are called by notifyChanged.
     */
    public final Subscribable.Subscription delegate = SubscriptionFactory.create();
    @NonNull
    public String text;
    @NonNull
    public Validatable state;
    public boolean modified;

    public EditableValue(String text) {
        this.text = text;
        // Starts with NullValidator, which update treats as no validator at all.
        this.state = NullValidator.INSTANCE;
    }

    @NonNull
    @Override
    public Validatable getState() {
        return this.state;
    }

    @Override
    public boolean isModified() {
        return this.modified;
    }

    @Override
    public void update(@MaybeNull Object value, boolean force) {
        if (value instanceof CharSequence) {
            this.text = value.toString();
            // With NullValidator the text still changes, but modified keeps its old value and no
            // one is notified.
            if (!Intrinsics.areEqual(getState(), NullValidator.INSTANCE)) {
                Validatable s = getState();
                Updatable updatable = !(s instanceof Updatable) ? null : (Updatable) s;
                if (updatable != null) {
                    // The validator gets the new text before validate runs, so it judges the
                    // current input rather than the previous one.
                    Updatable.UpdatableDefaults.update$default(updatable, this.text, false, 2, null);
                }
                // modified is true only for non-blank text that the validator rejects. Example:
                // "abc" failing validation gives true, while "  " gives false whatever validate
                // says.
                setModified((getState().validate() || StringsKt.isBlank(this.text)) ? false : true);
                notifyChanged();
            }
        }
        // Checked separately. A value that is both text and Validatable first updates the text
        // under the old validator, then swaps itself in as the validator. force is not read.
        if (value instanceof Validatable) {
            setState((Validatable) value);
        }
    }

    @Override
    public void notifyChanged() {
        this.delegate.notifyChanged();
    }

    public void setModified(boolean modified) {
        this.modified = modified;
    }

    @Override
    @NonNull
    public AutoCloseable subscribe(@NonNull kotlin.jvm.functions.Function0<Unit> subscription) {
        return this.delegate.subscribe(subscription);
    }

    public void setState(@NonNull Validatable value) {
        this.state = value;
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
        return this.text;
    }
}
