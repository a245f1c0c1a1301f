/*
 * Zero-argument Kotlin lambda that shows or hides the holder's IBAN warning text each time it is
 * invoked. IBANEditableHolder.bind creates one per bind and passes it to subscribeTo along with
 * the IBAN value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nIBANEditableHolder.kt\nKotlin\n*S Kotlin\n*F\n+ 1 IBANEditableHolder.kt\ncom/dradenix/billtobox/v2/presentation/widget/holders/IBANEditableHolder$bind$1\n+ 2 StandardExt.kt\ncom/dradenix/billtobox/v2/domain/extension/StandardExtKt\n*L\n1#1,57:1\n86#2,2:58\n*S KotlinDebug\n*F\n+ 1 IBANEditableHolder.kt\ncom/dradenix/billtobox/v2/presentation/widget/holders/IBANEditableHolder$bind$1\n*L\n45#1:58,2\n*E\n")
public final class BindClearAction extends Lambda implements Function0 {
    public final IbanItem item;
    public final IBANEditableHolder holder;

    @Override
    public Object invoke() {
        this.updateClearVisibility();
        // Function0 must return a value, so Unit.INSTANCE stands for "no result".
        return Unit.INSTANCE;
    }

    public final void updateClearVisibility() {
        // getIban() is read on every invocation, not at construction, so each run sees the value
        // the item holds at that moment.
        final CharSequence iban = this.item.getIban();
        // The warning is shown only when the IBAN value is Modifiable and isModified() returns
        // true (a typed IBAN that fails its check). Any other value hides it.
        ViewExtensionsKt.setVisibleOrGone(this.holder.getBinding().ibanWarningText, ((Modifiable)((iban instanceof Modifiable) ? iban : null)) != null && ((Modifiable)((iban instanceof Modifiable) ? iban : null)).isModified(), view -> Unit.INSTANCE);
    }

    public BindClearAction(final IbanItem item, final IBANEditableHolder holder) {
        // Arity 0 matches Function0.
        super(0);
        this.item = item;
        this.holder = holder;
    }
}
