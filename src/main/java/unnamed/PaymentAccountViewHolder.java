/*
 * Shows a PaymentAccount in a RecyclerView row that has two layouts, one for accounts without an
 * IBAN and one for accounts with it. bind picks the layout, fills in logo and names, passes a
 * selection-refresh callback to subscribeTo, and wires both containers to send an ItemClickEvent.
 * Subscriptions and close are forwarded to accountDelegate. clickHandler starts as a no-op until
 * setClickHandler replaces it, which ItemListAdapter2 does on bind.
 */
package unnamed;

import kotlin.text.StringsKt;

import com.dradenix.billtobox.databinding.PaymentAccountBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradenix.billtobox.v2.presentation.widget.AppImageView;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nPaymentAccountHolder.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PaymentAccountHolder.kt\ncom/dradenix/billtobox/v2/presentation/widget/holders/PaymentAccountHolder\n+ 2 StandardExt.kt\ncom/dradenix/billtobox/v2/domain/extension/StandardExtKt\n*L\n1#1,62:1\n86#2,2:63\n86#2,2:65\n*S KotlinDebug\n*F\n+ 1 PaymentAccountHolder.kt\ncom/dradenix/billtobox/v2/presentation/widget/holders/PaymentAccountHolder\n*L\n36#1:63,2\n47#1:65,2\n*E\n")
public final class PaymentAccountViewHolder extends RecyclerView.ViewHolder implements BindableHolder<PaymentAccount>, ItemBinder, Subscribable.CheckBoxListener {
    @NotNull
    public final PaymentAccountBinding binding;
    /**
     * Holds what subscribeTo and addSubscription register; close forwards to it.
     */
    public final Subscribable.SubscriptionHolder accountDelegate;
    /**
     * Starts as a handler that ignores every event, so clicks before setClickHandler have no
     * effect.
     */
    @NotNull
    public Function1<? super ClickEvent, Unit> clickHandler;

    public PaymentAccountViewHolder(@NotNull ViewGroup parent, @NotNull PaymentAccountBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.accountDelegate = new Subscribable.SubscriptionHolder();
        this.clickHandler = (ClickEvent it) -> {
            return Unit.INSTANCE;
        };
    }

    // Default-arguments constructor: inflates the binding when bit 2 of the mask is set.
    public PaymentAccountViewHolder(ViewGroup parent, PaymentAccountBinding binding, int mask, DefaultConstructorMarker marker) {
        this(parent, (mask & 2) != 0 ? (PaymentAccountBinding) ViewBindingDelegate.bindingOf(parent, PaymentAccountViewHolder$BindingInflater.INSTANCE) : binding);
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void bind(@NotNull PaymentAccount item) {
        // True when the item is not AccountLabeled or its IBAN is blank, that is, empty or only
        // whitespace; for example an IBAN of "  " picks the no-IBAN layout.
        boolean withoutIban = item instanceof AccountLabeled ? StringsKt.isBlank(((AccountLabeled) item).getIban()) : true;
        // The two layouts get opposite visibility flags, so only one is shown for each item.
        ViewExtensionsKt.setVisibleOrInvisible(this.binding.layoutNoIban, withoutIban, view -> Unit.INSTANCE);
        ViewExtensionsKt.setVisibleOrInvisible(this.binding.layoutWithIban, !withoutIban, view -> Unit.INSTANCE);
        if (withoutIban) {
            AppImageView logo = this.binding.imgAccountLogo;
            ImageExtKt.loadImage(logo, item.getLogo(), null);
            this.binding.txtProfileName.setText(item.getName());
            // Captures item and the holder, and refreshes the no-IBAN container's selected state
            // and the check view's inverse activated state.
            final class NoIbanSelectionUpdater extends Lambda implements ResultSupplier {
                public NoIbanSelectionUpdater() {
                    super(0);
                }

                public final void update() {
                    PaymentAccountViewHolder.this.getBinding().containerNoIban.setSelected(item.isSelected());
                    ViewExtensionsKt.setActivatedState(PaymentAccountViewHolder.this.getBinding().checkNoIban, !item.isSelected());
                }

                @Override
                public Object invoke() {
                    update();
                    return Unit.INSTANCE;
                }
            }
            // A non-Subscribable item is passed as null.
            this.subscribeTo((Subscribable) (item instanceof Subscribable ? item : null), new NoIbanSelectionUpdater());
        } else {
            AppImageView logo = this.binding.imgAccountLogo1;
            ImageExtKt.loadImage(logo, item.getLogo(), null);
            this.binding.txtName.setText(item.getName());
            // In this branch withoutIban is false, which can only happen when the item is
            // AccountLabeled.
            if (item instanceof AccountLabeled) {
                TextView ibanView = this.binding.txtIban;
                AccountLabeled labeled = (AccountLabeled) item;
                ibanView.setText(labeled.getIban());
                this.binding.txtLabel.setText(labeled.getLabel());
            }

            this.subscribeTo((Subscribable) (item instanceof Subscribable ? item : null), new PaymentAccountViewHolder$WithIbanSelectionUpdater(item, this));
        }

        // Listeners are set again on every bind, so a reused row reports its current item. Both
        // look up getClickHandler at click time, so a handler set after bind still applies.
        this.binding.containerNoIban.setOnClickListener((v) -> {
            bind$lambda$11(this, item, v);
        });
        this.binding.containerWithIban.setOnClickListener((v) -> {
            bind$lambda$13(this, item, v);
        });
    }

    @Override
    public void addSubscription(@NotNull Subscribable $this$addSubscription, @NotNull kotlin.jvm.functions.Function0<Unit> subscription) {
        this.accountDelegate.addSubscription($this$addSubscription, subscription);
    }

    @NotNull
    public final PaymentAccountBinding getBinding() {
        return this.binding;
    }

    @Override
    public void close() {
        this.accountDelegate.close();
    }

    @Override
    public void setClickHandler(@NotNull Function1<? super ClickEvent, Unit> clickHandler) {
        this.clickHandler = clickHandler;
    }

    @Override
    @NotNull
    public Function1<ClickEvent, Unit> getClickHandler() {
        return (Function1) this.clickHandler;
    }

    @Override
    public void subscribeTo(@Nullable Subscribable $this$subscribe, @NotNull kotlin.jvm.functions.Function0<Unit> subscription) {
        this.accountDelegate.subscribeTo($this$subscribe, subscription);
    }

    public static final void bind$lambda$13(PaymentAccountViewHolder this$0, PaymentAccount $item, View it) {
        this$0.getClickHandler().invoke(new ItemClickEvent($item, null, 2, null));
    }

    public static final void bind$lambda$11(PaymentAccountViewHolder this$0, PaymentAccount $item, View it) {
        this$0.getClickHandler().invoke(new ItemClickEvent($item, null, 2, null));
    }
}
