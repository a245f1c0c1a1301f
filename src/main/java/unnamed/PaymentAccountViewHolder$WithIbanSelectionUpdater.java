/*
 * Zero-argument callback that refreshes the IBAN row of a payment account from its item. It copies
 * the label when the item is AccountLabeled, marks the with-IBAN container selected to match the
 * item, and sets the check view's activated state to the inverse of that.
 * PaymentAccountViewHolder.bind passes it to subscribeTo together with the item.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class PaymentAccountViewHolder$WithIbanSelectionUpdater extends Lambda implements ResultSupplier {
    public final PaymentAccount item;
    public final PaymentAccountViewHolder holder;

    public PaymentAccountViewHolder$WithIbanSelectionUpdater(PaymentAccount item, PaymentAccountViewHolder holder) {
        super(0);
        this.item = item;
        this.holder = holder;
    }

    public final void update() {
        if (item instanceof AccountLabeled) {
            holder.getBinding().txtLabel.setText(((AccountLabeled) item).getLabel());
        }
        holder.getBinding().containerWithIban.setSelected(item.isSelected());
        ViewExtensionsKt.setActivatedState(holder.getBinding().checkWithIban, !item.isSelected());
    }

    @Override
    public Object invoke() {
        update();
        return Unit.INSTANCE;
    }
}
