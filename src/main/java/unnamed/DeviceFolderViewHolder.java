/*
 * Shows one HeaderText item as a folder row in a RecyclerView. bind writes the item into the row's
 * name view and disables and dims the row when the item is an Enableable2 that reports itself
 * disabled. It hands that render step to a SubscriptionHolder, along with the item when the item
 * is Subscribable. Clicks on the row go to a replaceable handler as an ItemClickEvent carrying the
 * item; the handler starts as the no-op EmptyClickHandler.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dradenix.billtobox.v2.domain.model.HeaderText;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nDeviceFolderHolder.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DeviceFolderHolder.kt\ncom/dradenix/billtobox/v2/presentation/widget/holders/DeviceFolderHolder\n+ 2 StandardExt.kt\ncom/dradenix/billtobox/v2/domain/extension/StandardExtKt\n*L\n1#1,40:1\n86#2,2:41\n*S KotlinDebug\n*F\n+ 1 DeviceFolderHolder.kt\ncom/dradenix/billtobox/v2/presentation/widget/holders/DeviceFolderHolder\n*L\n29#1:41,2\n*E\n")
public final class DeviceFolderViewHolder extends RecyclerView.ViewHolder implements BindableHolder<HeaderText>, Subscribable.CheckBoxListener, ItemBinder {

    @NonNull
    public final FolderItemBinding binding;

    /**
     * Keeps the subscriptions made through addSubscription and subscribeTo; close passes on to it.
     */
    public final Subscribable.SubscriptionHolder delegate;


    /**
     * Receives click events. It is replaced through setClickHandler and starts as
     * EmptyClickHandler, so it is never null.
     */
    @NonNull
    public Function1<? super ClickEvent, Unit> onItemClick;

    /**
     * When bit 2 of mask is set, the binding argument is ignored and a new FolderItemBinding is
     * inflated into parent; otherwise the given binding is used. For example, mask 2 with a null
     * binding still yields an inflated row.
     */
    public DeviceFolderViewHolder(ViewGroup parent, FolderItemBinding binding, int mask, DefaultConstructorMarker marker) {
        this(parent, (mask & 2) != 0 ? ViewGroupBindings.inflate(parent, FolderBindingInflater.INSTANCE) : binding);
    }

    public DeviceFolderViewHolder(@NonNull ViewGroup parent, @NonNull FolderItemBinding binding) {
        // The row view handed to RecyclerView is the binding's root, so binding and itemView
        // always refer to the same view tree.
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
        this.delegate = new Subscribable.SubscriptionHolder();
        this.onItemClick = EmptyClickHandler.INSTANCE;
    }

    @Override
    public void bind(@NonNull final HeaderText item) {
        Intrinsics.checkNotNullParameter(item, "item");
        @SourceDebugExtension("SMAP\nDeviceFolderHolder.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DeviceFolderHolder.kt\ncom/dradenix/billtobox/v2/presentation/widget/holders/DeviceFolderHolder$bind$1\n+ 2 StandardExt.kt\ncom/dradenix/billtobox/v2/domain/extension/StandardExtKt\n*L\n1#1,40:1\n86#2,2:41\n*S KotlinDebug\n*F\n+ 1 DeviceFolderHolder.kt\ncom/dradenix/billtobox/v2/presentation/widget/holders/DeviceFolderHolder$bind$1\n*L\n31#1:41,2\n*E\n")
        final class BindAction extends Lambda implements Function0<Unit> {
            BindAction() {
                super(0);
            }

            @Override
            public Unit invoke() {
                render();
                return Unit.INSTANCE;
            }

            /**
             * Sets the name text, then enables the root at full alpha. An item that is an
             * Enableable2 returning false from isEnabled instead gets a disabled root drawn at
             * alpha 0.5.
             */
            public final void render() {
                binding.txtFolderName.setText(item);
                FolderItemBinding holderBinding = binding;
                HeaderText current = item;
                Enableable2 enableable = (Enableable2) (!(current instanceof Enableable2) ? null : current);

                // An item that does not implement Enableable2 counts as enabled.
                boolean enabled = enableable == null || enableable.isEnabled();

                holderBinding.getRoot().setEnabled(enabled);
                holderBinding.getRoot().setAlpha(enabled ? 1.0f : 0.5f);
            }
        }
        // A non-Subscribable item is passed as null, so the render action is handed over with no
        // source to observe.
        subscribeTo((Subscribable) (item instanceof Subscribable ? item : null), new BindAction());
        // The listener is replaced on every bind, so a recycled row reports the item it was bound
        // to last.
        itemView.setOnClickListener(view -> onItemClicked(this, item, view));
    }

    public static final void onItemClicked(DeviceFolderViewHolder this$0, HeaderText item, View view){
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        // The handler is read at click time, so a handler set after bind still receives the event.
        this$0.getClickHandler().invoke(new ItemClickEvent(item, null, 2, null));
    }

    @NonNull
    public final FolderItemBinding getBinding() {
        return this.binding;
    }

    @Override
    public void addSubscription(@NonNull Subscribable subscribable, @NonNull Function0<Unit> subscription) {
        Intrinsics.checkNotNullParameter(subscribable, "<this>");
        Intrinsics.checkNotNullParameter(subscription, "subscription");
        // The receiver subscribable and the action are forwarded unchanged; the delegate owns all
        // bookkeeping.
        delegate.addSubscription(subscribable, subscription);
    }

    @Override
    public void close() {
        delegate.close();
    }

    @Override
    public void setClickHandler(@NonNull Function1<? super ClickEvent, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onItemClick = function1;
    }

    @Override
    public void subscribeTo(@Nullable Subscribable subscribable, @NonNull Function0<Unit> subscription) {
        Intrinsics.checkNotNullParameter(subscription, "subscription");
        delegate.subscribeTo(subscribable, subscription);
    }

    @Override
    @NonNull
    public Function1<ClickEvent, Unit> getClickHandler() {
        // The stored handler accepts ClickEvent or a supertype of it, so narrowing the type to
        // ClickEvent is sound for every event passed in.
        return (Function1<ClickEvent, Unit>) this.onItemClick;
    }
}
