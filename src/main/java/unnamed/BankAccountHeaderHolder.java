/*
 * RecyclerView row for a bank-account list header. bind writes the item to the title and shows the
 * container only for BankAccountHeader items, filling it through BankAccountHeaderTitleSetter. The
 * row keeps a click handler that can be replaced and starts as a no-op. Subscriptions made through
 * addSubscription or subscribeTo go into one SubscriptionHolder, and close() hands them back to
 * that holder.
 */
package unnamed;

import com.dradenix.billtobox.databinding.ItemBankAccountHeaderBinding;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.NonNull;
import kotlin.Unit;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dradenix.billtobox.v2.domain.model.CodeText;
import kotlin.jvm.functions.Function1;

public final class BankAccountHeaderHolder extends RecyclerView.ViewHolder
      implements BindableHolder<CodeText>, Subscribable.CheckBoxListener, ItemBinder {

   @NonNull
   public final ItemBankAccountHeaderBinding binding;

   public final Subscribable.SubscriptionHolder subscriptions;

   @NonNull
   public Function1<? super ClickEvent, Unit> clickHandler;

   public BankAccountHeaderHolder(@NonNull ViewGroup parent, @NonNull ItemBankAccountHeaderBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
      this.subscriptions = new Subscribable.SubscriptionHolder();
      // Because this no-op default is set first, getClickHandler returns a usable handler even if
      // setClickHandler is never called.
      this.clickHandler = EmptyClickListener.INSTANCE;
   }

   // Default-argument constructor: inflates the binding when it was not passed.
   public BankAccountHeaderHolder(ViewGroup parent, ItemBankAccountHeaderBinding binding, int mask, DefaultConstructorMarker marker) {
      // Bit 2 of mask marks the binding argument as omitted. For example, mask 2 inflates a new
      // binding into parent through BankAccountHeaderInflater, while mask 0 uses the binding that
      // was passed.
      this(parent, (mask & 2) != 0 ? (ItemBankAccountHeaderBinding) ViewBindingDelegate.bindingOf(parent, BankAccountHeaderInflater.INSTANCE) : binding);
   }

   @NonNull
   public ItemBankAccountHeaderBinding getBinding() {
      return this.binding;
   }

   @Override
   public void bind(@NonNull CodeText item) {
      Intrinsics.checkNotNullParameter(item, "item");
      this.binding.title.setText(item);
      // BankAccountHeaderTitleSetter throws for any item that is not a BankAccountHeader, so it is
      // passed together with that same instanceof condition.
      ViewExtensionsKt.setVisibleOrGone(this.binding.container, item instanceof BankAccountHeader, new BankAccountHeaderTitleSetter(item));
   }

   @Override
   @NonNull
   public Function1<ClickEvent, Unit> getClickHandler() {
      // This unchecked cast narrows the stored wildcard type to the exact type the interface
      // declares.
      return (Function1<ClickEvent, Unit>) this.clickHandler;
   }

   @Override
   public void setClickHandler(@NonNull Function1<? super ClickEvent, Unit> clickHandler) {
      Intrinsics.checkNotNullParameter(clickHandler, "<set-?>");
      this.clickHandler = clickHandler;
   }

   @Override
   public void close() {
      this.subscriptions.close();
   }

   @Override
   public void addSubscription(@NonNull Subscribable $this$addSubscription, @NonNull kotlin.jvm.functions.Function0<Unit> subscription) {
      Intrinsics.checkNotNullParameter($this$addSubscription, "<this>");
      Intrinsics.checkNotNullParameter(subscription, "subscription");
      this.subscriptions.addSubscription($this$addSubscription, subscription);
   }

   @Override
   public void subscribeTo(@MaybeNull Subscribable subscribable, @NonNull kotlin.jvm.functions.Function0<Unit> subscription) {
      // Only the subscription is null-checked; a null subscribable is handed on to the holder as
      // is.
      Intrinsics.checkNotNullParameter(subscription, "subscription");
      this.subscriptions.subscribeTo(subscribable, subscription);
   }
}
