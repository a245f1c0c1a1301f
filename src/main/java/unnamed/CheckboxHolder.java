/*
 * Shows one checkable item as a checkbox in a RecyclerView list and keeps the two in step both
 * ways. bind sets the label and sends clicks back into the item when the item can be updated. It
 * also registers a sync routine, so changes on the item side refresh the checked and enabled state
 * of the view. Those registrations go into a subscription set owned by the holder, and close hands
 * off to that set's close. The click handler field starts as a no-op until setClickHandler
 * replaces it.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;

/* compiled from: CheckboxHolder.kt */
@SourceDebugExtension("SMAP\nCheckboxHolder.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CheckboxHolder.kt\ncom/dradenix/billtobox/v2/presentation/widget/holders/CheckboxHolder\n+ 2 StandardExt.kt\ncom/dradenix/billtobox/v2/domain/extension/StandardExtKt\n*L\n1#1,39:1\n86#2,2:40\n86#2,2:42\n*S KotlinDebug\n*F\n+ 1 CheckboxHolder.kt\ncom/dradenix/billtobox/v2/presentation/widget/holders/CheckboxHolder\n*L\n30#1:40,2\n28#1:42,2\n*E\n")
public final class CheckboxHolder extends RecyclerView.ViewHolder implements BindableHolder<CheckableItem>, Subscribable.CheckBoxListener, ItemBinder {

    @NonNull
    public final ItemCheckboxBinding binding;

    @NonNull
    public Function1<? super ClickEvent, Unit> clickListener;
    /**
     * Each holder has one subscription set, and every addSubscription and subscribeTo call
     * forwards to it.
     */
    public final Subscribable.SubscriptionHolder subscriptions;

    public CheckboxHolder(ViewGroup viewGroup, ItemCheckboxBinding itemCheckboxBinding, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of the mask decides which binding is used. With mask 2, a fresh binding is
        // inflated from the parent through the shared inflater, and the binding passed in is
        // ignored. With mask 0, the binding passed in is used.
        this(viewGroup, (i & 2) != 0 ? (ItemCheckboxBinding) ViewBindingDelegate.bindingOf(viewGroup, CheckboxBindingInflater.INSTANCE) : itemCheckboxBinding);
    }

    public static final void onCheckboxClicked(CheckableItem item, CheckboxHolder owner, View view) {
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // The value pushed is the checkbox's state after the toggle, read from the view rather
        // than from the item. Items that are not Updatable are left unchanged by the click.
        Updatable updatable = item instanceof Updatable ? (Updatable) item : null;
        if (updatable != null) {
            Updatable.DEFAULTS.updateWithDefaults(updatable, owner.binding.checkbox.isChecked(), false, 2, null);
        }
    }

    @Override
    public void setClickHandler(@NonNull Function1<? super ClickEvent, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.clickListener = function1;
    }

    @Override
    public void bind(@NonNull CheckableItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.binding.checkbox.setText(item.getName());
        // The listener captures this item, so each bind replaces the earlier listener rather than
        // adding a second one.
        this.binding.checkbox.setOnClickListener(view -> onCheckboxClicked(item, this, view));

        // Keeps the checkbox state in sync with the item.
        @SourceDebugExtension("SMAP\nCheckboxHolder.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CheckboxHolder.kt\ncom/dradenix/billtobox/v2/presentation/widget/holders/CheckboxHolder$bind$2\n+ 2 StandardExt.kt\ncom/dradenix/billtobox/v2/domain/extension/StandardExtKt\n*L\n1#1,39:1\n86#2,2:40\n*S KotlinDebug\n*F\n+ 1 CheckboxHolder.kt\ncom/dradenix/billtobox/v2/presentation/widget/holders/CheckboxHolder$bind$2\n*L\n32#1:40,2\n*E\n")
        final class CheckedStateSync extends Lambda implements ResultSupplier {
            CheckedStateSync() {
                super(0);
            }

            /**
             * Reads both states from the item each time it runs. An item that is not an
             * EnabledProvider always leaves the checkbox enabled.
             */
            public final void sync() {
                CheckboxHolder.this.getBinding().checkbox.setChecked(item.isChecked());
                View checkbox = CheckboxHolder.this.getBinding().checkbox;
                EnabledProvider enabledState = item instanceof EnabledProvider ? (EnabledProvider) item : null;
                checkbox.setEnabled(enabledState != null ? enabledState.isEnabled() : true);
            }

            @Override
            public Object invoke() {
                sync();
                return Unit.INSTANCE;
            }
        }
        // An item that is not Subscribable is passed on as null rather than skipped here.
        subscribeTo(item instanceof Subscribable ? (Subscribable) item : null, new CheckedStateSync());
    }

    @NonNull
    public final ItemCheckboxBinding getBinding() {
        return this.binding;
    }

    @Override
    @NonNull
    public Function1<ClickEvent, Unit> getClickHandler() {
        return (Function1<ClickEvent, Unit>) this.clickListener;
    }

    @Override
    public void close() {
        this.subscriptions.close();
    }

    @Override
    public void addSubscription(@NonNull Subscribable subscribable, @NonNull kotlin.jvm.functions.Function0<Unit> resultSupplier) {
        Intrinsics.checkNotNullParameter(subscribable, "<this>");
        Intrinsics.checkNotNullParameter(resultSupplier, "subscription");
        this.subscriptions.addSubscription(subscribable, resultSupplier);
    }

    @Override
    public void subscribeTo(@Nullable Subscribable subscribable, @NonNull kotlin.jvm.functions.Function0<Unit> resultSupplier) {
        Intrinsics.checkNotNullParameter(resultSupplier, "subscription");
        this.subscriptions.subscribeTo(subscribable, resultSupplier);
    }

    /**
     * Nothing is inflated here. The parent is only null-checked, and the click handler defaults to
     * the shared no-op instance.
     */
    public CheckboxHolder(@NonNull ViewGroup viewGroup, @NonNull ItemCheckboxBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
        this.subscriptions = new Subscribable.SubscriptionHolder();
        this.clickListener = NoOpCheckboxClick.INSTANCE;
    }
}
