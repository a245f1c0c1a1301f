/*
 * A RecyclerView row holder that shows one Company2. bind sets the name text and a row click
 * listener, then builds a BindAction that refreshes the icon, archive label, check mark and
 * enabled state. It registers that action with the subscription delegate, using the item when the
 * item is Subscribable. Clicks reach clickHandler as ItemClickEvent objects. Until setClickHandler
 * is called the handler is NoOpClickHandler, so clicks are dropped.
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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradenix.billtobox.v2.presentation.widget.AppImageView;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nCompanyHolder.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CompanyHolder.kt\ncom/dradenix/billtobox/v2/presentation/widget/holders/CompanyHolder\n+ 2 StandardExt.kt\ncom/dradenix/billtobox/v2/domain/extension/StandardExtKt\n*L\n1#1,45:1\n86#2,2:46\n*S KotlinDebug\n*F\n+ 1 CompanyHolder.kt\ncom/dradenix/billtobox/v2/presentation/widget/holders/CompanyHolder\n*L\n36#1:46,2\n*E\n")
public final class CompanyHolder extends RecyclerView.ViewHolder implements BindableHolder<Company2>, Subscribable.CheckBoxListener, ItemBinder {
   @NonNull
   public final CompanyItemBinding binding;
   /**
    * Replaced through setClickHandler and read again on every click, so a handler set after bind
    * still receives later clicks.
    */
   @NonNull
   public Function1<? super ClickEvent, Unit> clickHandler;
   /**
    * Holds the subscriptions added by bind and addSubscription; there is one per holder and close
    * passes straight to it.
    */
   public final Subscribable.SubscriptionHolder subscriptionDelegate;

   // Default-arguments constructor: bit 1 of the mask means the binding is inflated here.
   public CompanyHolder(ViewGroup parent, CompanyItemBinding binding, int mask, DefaultConstructorMarker marker) {
      // With bit 1 set, the binding argument is ignored and a new CompanyItemBinding is inflated
      // into parent through CompanyInflater; otherwise the given binding is used.
      this(parent, (mask & 2) != 0 ? (CompanyItemBinding) ViewBindingDelegate.bindingOf(parent, CompanyInflater.INSTANCE) : binding);
   }

   public CompanyHolder(@NonNull ViewGroup parent, @NonNull CompanyItemBinding binding) {
      super(binding.getRoot());
      Intrinsics.checkNotNullParameter(parent, "parent");
      Intrinsics.checkNotNullParameter(binding, "binding");
      this.binding = binding;
      this.subscriptionDelegate = new Subscribable.SubscriptionHolder();
      this.clickHandler = NoOpClickHandler.INSTANCE;
   }

   @NonNull
   public final CompanyItemBinding getBinding() {
      return this.binding;
   }

   @Override
   @NonNull
   public Function1<ClickEvent, Unit> getClickHandler() {
      return (Function1<ClickEvent, Unit>)this.clickHandler;
   }

   @Override
   public void setClickHandler(@NonNull Function1<? super ClickEvent, Unit> function1) {
      Intrinsics.checkNotNullParameter(function1, "<set-?>");
      this.clickHandler = function1;
   }

   @Override
   public void close() {
      this.subscriptionDelegate.close();
   }

   /**
    * Looks up the handler at click time rather than capturing it, and sends an ItemClickEvent for
    * the bound item; mask 2 leaves the event's second argument at its default instead of the null
    * passed here.
    */
   public static final void onCompanyClicked(CompanyHolder holder, Company2 item, View view) {
      Intrinsics.checkNotNullParameter(holder, "this$0");
      Intrinsics.checkNotNullParameter(item, "$item");
      holder.getClickHandler().invoke(new ItemClickEvent(item, (View)null, 2, (DefaultConstructorMarker)null));
   }

   @Override
   public void bind(@NonNull Company2 item) {
      Intrinsics.checkNotNullParameter(item, "item");
      this.binding.nameText.setText(item.getName());
      // Each bind replaces the previous listener, so a recycled holder only reports the item it
      // was last bound to.
      this.itemView.setOnClickListener((view) -> onCompanyClicked(this, item, view));

      @SourceDebugExtension("SMAP\nCompanyHolder.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CompanyHolder.kt\ncom/dradenix/billtobox/v2/presentation/widget/holders/CompanyHolder$bind$2\n+ 2 StandardExt.kt\ncom/dradenix/billtobox/v2/domain/extension/StandardExtKt\n*L\n1#1,45:1\n86#2,2:46\n*S KotlinDebug\n*F\n+ 1 CompanyHolder.kt\ncom/dradenix/billtobox/v2/presentation/widget/holders/CompanyHolder$bind$2\n*L\n40#1:46,2\n*E\n")
      final class BindAction extends Lambda implements kotlin.jvm.functions.Function0 {
         BindAction() {
            super(0);
         }

         /**
          * Runs whenever the delegate invokes the action; it reads the item captured from bind, so
          * a re-run reflects that item's current flags.
          */
         public final void bindState() {
        	 AppImageView companyImage = CompanyHolder.this.getBinding().companyImage;
        	 Intrinsics.checkNotNullExpressionValue(companyImage, "companyImage");
        	 ImageExtKt.loadImage(companyImage, item.getIcon(), null);
        	 TextView archiveText = CompanyHolder.this.getBinding().archiveText;
        	 boolean isDocument = item instanceof Document2;
        	 boolean enabled = true;
        	 // The archive label shows only for a Document2 that is archived; any other item type
        	 // hides it with GONE.
        	 ViewExtensionsKt.setVisibleOrGone(archiveText, isDocument && ((Document2)item).isArchived(), view -> Unit.INSTANCE);
        	 AppImageView checkedImage = CompanyHolder.this.getBinding().checkedImage;
        	 boolean checked;
        	 if (item instanceof Checkable2 && ((Checkable2)item).isChecked()) {
        		 checked = true;
        	 } else {
        		 checked = false;
        	 }

        	 ViewExtensionsKt.setVisibleOrGone(checkedImage, checked, view -> Unit.INSTANCE);
        	 // Items that are not Enableable2 count as enabled.
        	 Enableable2 enableable = (Enableable2)(item instanceof Enableable2 ? item : null);
        	 if (enableable != null) {
        		 enabled = enableable.isEnabled();
        	 }

        	 CompanyHolder.this.getBinding().getRoot().setEnabled(enabled);
        	 // A disabled row is made unclickable through setEnabled and drawn at 40% opacity; an
        	 // enabled row is set back to full opacity, which matters when a recycled holder was
        	 // last disabled.
        	 CompanyHolder.this.getBinding().getRoot().setAlpha(enabled ? 1.0F : 0.4F);
         }

         @Override
         public Object invoke() {
        	 this.bindState();
        	 return Unit.INSTANCE;
         }
      }

      // A non-Subscribable item is passed on as null, leaving the delegate to decide what a null
      // source means for the action.
      Object subscribable = item;
      if (!(item instanceof Subscribable)) {
         subscribable = null;
      }

      this.subscribeTo((Subscribable)subscribable, (new BindAction()));
   }

   @Override
   public void addSubscription(@NonNull Subscribable subscribable, @NonNull kotlin.jvm.functions.Function0<Unit> subscription) {
      Intrinsics.checkNotNullParameter(subscribable, "<this>");
      Intrinsics.checkNotNullParameter(subscription, "subscription");
      this.subscriptionDelegate.addSubscription(subscribable, subscription);
   }

   @Override
   public void subscribeTo(@Nullable Subscribable subscribable, @NonNull kotlin.jvm.functions.Function0<Unit> subscription) {
      Intrinsics.checkNotNullParameter(subscription, "subscription");
      this.subscriptionDelegate.subscribeTo(subscribable, subscription);
   }
}
