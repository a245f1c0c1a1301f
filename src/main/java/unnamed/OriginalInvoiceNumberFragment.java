/*
 * Shows a list of text items as chips inside a ConstraintLayout Flow, with the warning and match
 * button hidden and the container disabled. Data arrives through onDataChanged, which keeps only
 * ItemsState lists, and visibility through onVisible; render draws only once both have happened,
 * so either call may come first. The screen binding comes from StateBindingInflater, and each
 * chip's binding from ItemBindingInflater inside the adapter's view holders. Every render builds a
 * new adapter over the same container and Flow and hands it the current list.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import kotlin.Lazy;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dradenix.billtobox.v2.presentation.widget.AppLinearLayout;
import com.dradenix.billtobox.v2.presentation.widget.AppTextView;

import java.util.List;
import androidx.databinding.Bindable;

public final class OriginalInvoiceNumberFragment extends ViewState<StateOriginalInvoiceNumberBinding> implements StateListener {
   /**
    * Resolved through kotlin.Lazy on the first getBinding call and reused after that.
    */
   @NotNull
   public final Lazy binding$delegate = ViewStateKt.viewBinding(this, StateBindingInflater.INSTANCE);
   @Nullable
   public List<? extends CharSequence> items;
   /**
    * Set by onVisible and never cleared in this class, so after the first onVisible every
    * ItemsState update is drawn at once.
    */
   public boolean hasPendingItems;

   @Override
   @NotNull
   public StateOriginalInvoiceNumberBinding getBinding() {
      return (StateOriginalInvoiceNumberBinding)this.binding$delegate.getValue();
   }

   @Override
   public void onDataChanged(@Nullable ScreenState state) {
      // Other state types, and null, fail the instanceof test and leave the stored list unchanged.
      if (state instanceof ItemsState) {
         this.items = ((ItemsState)state).getItems();
         this.render();
      }
   }

   @Override
   public void onVisible() {
      // Example: if data came first, render returned early on this flag and now draws it; if no
      // data has come yet, render does nothing and the later onDataChanged draws.
      this.hasPendingItems = true;
      this.render();
   }

   public final void render() {
      List<? extends CharSequence> list = this.items;
      // A null list means no ItemsState has arrived yet, so nothing is drawn even when visible.
      if (list != null) {
         if (!this.hasPendingItems) {
            return;
         }

         TextView warningView = this.getBinding().txtWarning;
         Intrinsics.checkNotNullExpressionValue(warningView, "txtWarning");
         ViewExtensions.setGone(warningView);
         AppTextView matchButton = this.getBinding().btnClickToMatch;
         Intrinsics.checkNotNullExpressionValue(matchButton, "btnClickToMatch");
         ViewExtensions.setGone(matchButton);
         this.getBinding().clItems.setEnabled(false);
         // This class keeps no reference to the adapter; each render creates another one over the
         // same container and Flow.
         ConstraintLayout container = this.getBinding().clItems;
         Intrinsics.checkNotNullExpressionValue(container, "clItems");
         Flow flow = this.getBinding().flow;
         Intrinsics.checkNotNullExpressionValue(flow, "flow");
         (new OriginalInvoiceNumberAdapter(container, flow)).setItems(list);
      }
   }

   /**
    * Supplies FlowAdapter with one view holder per chip, each built from an
    * ItemOriginalInvoiceNumberBinding.
    */
   public static final class OriginalInvoiceNumberAdapter extends FlowAdapter<CharSequence> {
      public OriginalInvoiceNumberAdapter(@NotNull ConstraintLayout container, @NotNull Flow flow) {
         super(container, flow);
         Intrinsics.checkNotNullParameter(container, "container");
         Intrinsics.checkNotNullParameter(flow, "flow");
      }

      @Override
      @NotNull
      public FlowAdapter.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent) {
         Intrinsics.checkNotNullParameter(parent, "parent");
         // ItemBindingInflater produces an ItemOriginalInvoiceNumberBinding, so the cast below
         // matches what bindingOf was given.
         ViewBinding item = ViewBindingFactory.bindingOf(parent, ItemBindingInflater.INSTANCE);
         Intrinsics.checkNotNullExpressionValue(item, "bindingOf(...)");
         ItemOriginalInvoiceNumberBinding binding = (ItemOriginalInvoiceNumberBinding)item;
         AppLinearLayout root = binding.getRoot();
         return new ItemViewHolder(binding, root);
      }

      /**
       * Holds the item binding alongside its root view, which goes to the FlowAdapter.ViewHolder
       * base.
       */
      public static final class ItemViewHolder extends FlowAdapter.ViewHolder implements BindableHolder<CharSequence> {
         public final ItemOriginalInvoiceNumberBinding itemBinding;

         public ItemViewHolder(ItemOriginalInvoiceNumberBinding itemBinding, AppLinearLayout root) {
            super(root);
            this.itemBinding = itemBinding;
            Intrinsics.checkNotNull(root);
         }

         @Override
         public void bind(@NotNull CharSequence item) {
            Intrinsics.checkNotNullParameter(item, "item");
            this.itemBinding.itemText.setText(item);
            AppCompatImageView closeView = this.itemBinding.lbClose;
            Intrinsics.checkNotNullExpressionValue(closeView, "lbClose");
            // The close icon is hidden on every bound item.
            ViewExtensions.setGone(closeView);
         }
      }
   }

   /**
    * A function reference of arity 3 to StateOriginalInvoiceNumberBinding.inflate, passed as one
    * shared instance to viewBinding.
    */
   public static final class StateBindingInflater extends FunctionReferenceImpl implements Function3 {
      public static final StateBindingInflater INSTANCE = new StateBindingInflater();

      public StateBindingInflater() {
         super(3, StateOriginalInvoiceNumberBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/dradenix/billtobox/databinding/StateOriginalInvoiceNumberBinding;", 0);
      }

      @Override
      public Object invoke(Object inflater, Object parent, Object attachToParent) {
         // Casts the untyped arguments; the third is unboxed from Boolean, so a null there throws
         // NullPointerException.
         return this.inflate((LayoutInflater)inflater, (ViewGroup)parent, (Boolean)attachToParent);
      }

      @NotNull
      public final StateOriginalInvoiceNumberBinding inflate(@NotNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
         Intrinsics.checkNotNullParameter(inflater, "p0");
         return StateOriginalInvoiceNumberBinding.inflate(inflater, parent, attachToParent);
      }
   }

   /**
    * Same shape as StateBindingInflater, but for the per-item binding used in onCreateViewHolder.
    */
   public static final class ItemBindingInflater extends FunctionReferenceImpl implements Function3 {
      public static final ItemBindingInflater INSTANCE = new ItemBindingInflater();

      public ItemBindingInflater() {
         super(3, ItemOriginalInvoiceNumberBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/dradenix/billtobox/databinding/ItemOriginalInvoiceNumberBinding;", 0);
      }

      @Override
      public Object invoke(Object inflater, Object parent, Object attachToParent) {
         return this.inflate((LayoutInflater)inflater, (ViewGroup)parent, (Boolean)attachToParent);
      }

      @NotNull
      public final ItemOriginalInvoiceNumberBinding inflate(@NotNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
         Intrinsics.checkNotNullParameter(inflater, "p0");
         return ItemOriginalInvoiceNumberBinding.inflate(inflater, parent, attachToParent);
      }
   }
}
