package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dradenix.billtobox.v2.presentation.widget.AppLinearLayout;
import com.dradenix.billtobox.v2.presentation.widget.AppTextView;

import java.util.List;

/**
 * Shows the original invoice numbers as item views laid out by a Flow. Nothing is drawn until
 * items have arrived and onVisible has run, in either order.
 */
public final class OriginalInvoiceNumberFragment extends BaseBindingFragment implements StateListener {
   @w68
   public final uq6 binding$delegate = ViewStateKt.viewBinding(this, StateBindingInflater.INSTANCE);
   @o98
   public List<? extends CharSequence> items;
   /**
    * Set by onVisible and never cleared here. Once the fragment has been visible, every later
    * items update re-renders straight away.
    */
   public boolean hasPendingItems;

   @Override
   @w68
   public StateOriginalInvoiceNumberBinding getBinding() {
      return (StateOriginalInvoiceNumberBinding)this.binding$delegate.getValue();
   }

   @Override
   public void onDataChanged(@o98 ScreenState state) {
      // Other state types are ignored and items keeps its last value.
      if (state instanceof ItemsState) {
         this.items = ((ItemsState)state).getItems();
         this.render();
      }
   }

   @Override
   public void onVisible() {
      // The flag is set before render so that items which arrived while hidden are drawn now.
      this.hasPendingItems = true;
      this.render();
   }

   /**
    * Does nothing while items is null or hasPendingItems is false. Each call rebuilds from the
    * whole current list.
    */
   public final void render() {
      List<? extends CharSequence> list = this.items;
      if (list != null) {
         if (!this.hasPendingItems) {
            return;
         }

         TextView warningView = this.getBinding().txtWarning;
         t76.o(warningView, "txtWarning");
         // Warning and match button are always hidden in this view, whatever the list holds.
         ViewExtensions.setGone(warningView);
         AppTextView matchButton = this.getBinding().btnClickToMatch;
         t76.o(matchButton, "btnClickToMatch");
         ViewExtensions.setGone(matchButton);
         this.getBinding().clItems.setEnabled(false);
         ConstraintLayout container = this.getBinding().clItems;
         t76.o(container, "clItems");
         Flow flow = this.getBinding().flow;
         t76.o(flow, "flow");
         (new OriginalInvoiceNumberAdapter(container, flow)).setItems(list);
      }
   }

   /**
    * Turns each CharSequence into one item view inside the container, arranged by the flow.
    */
   public static final class OriginalInvoiceNumberAdapter extends FlowAdapter<CharSequence> {
      public OriginalInvoiceNumberAdapter(@w68 ConstraintLayout container, @w68 Flow flow) {
         t76.p(container, "container");
         t76.p(flow, "flow");
         super(container, flow);
      }

      @Override
      @w68
      public FlowAdapter.ViewHolder onCreateViewHolder(@w68 ViewGroup parent) {
         t76.p(parent, "parent");
         exc item = ViewBindingFactory.bindingOf(parent, ItemBindingInflater.INSTANCE);
         t76.o(item, "bindingOf(...)");
         ItemOriginalInvoiceNumberBinding binding = (ItemOriginalInvoiceNumberBinding)item;
         AppLinearLayout root = binding.getRoot();
         return new ItemViewHolder(binding, root);
      }

      public static final class ItemViewHolder extends FlowAdapter.ViewHolder implements Bindable<CharSequence> {
         public final ItemOriginalInvoiceNumberBinding itemBinding;

         public ItemViewHolder(ItemOriginalInvoiceNumberBinding itemBinding, AppLinearLayout root) {
            this.itemBinding = itemBinding;
            t76.m(root);
            super(root);
         }

         @Override
         public void bind(@w68 CharSequence item) {
            t76.p(item, "item");
            this.itemBinding.itemText.setText(item);
            AppCompatImageView closeView = this.itemBinding.lbClose;
            t76.o(closeView, "lbClose");
            ViewExtensions.setGone(closeView);
         }
      }
   }

   /**
    * Presents the generated binding's static inflate(inflater, parent, attachToParent) as a
    * three-argument function, as the super arguments declare.
    */
   public static final class StateBindingInflater extends qv4 implements bv4 {
      public static final StateBindingInflater INSTANCE = new StateBindingInflater();

      public StateBindingInflater() {
         super(3, StateOriginalInvoiceNumberBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/dradenix/billtobox/databinding/StateOriginalInvoiceNumberBinding;", 0);
      }

      @Override
      public Object T(Object inflater, Object parent, Object attachToParent) {
         return this.inflate((LayoutInflater)inflater, (ViewGroup)parent, (Boolean)attachToParent);
      }

      @w68
      public final StateOriginalInvoiceNumberBinding inflate(@w68 LayoutInflater inflater, @o98 ViewGroup parent, boolean attachToParent) {
         t76.p(inflater, "p0");
         return StateOriginalInvoiceNumberBinding.inflate(inflater, parent, attachToParent);
      }
   }

   /**
    * Same adapter shape as StateBindingInflater, for the single item binding.
    */
   public static final class ItemBindingInflater extends qv4 implements bv4 {
      public static final ItemBindingInflater INSTANCE = new ItemBindingInflater();

      public ItemBindingInflater() {
         super(3, ItemOriginalInvoiceNumberBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/dradenix/billtobox/databinding/ItemOriginalInvoiceNumberBinding;", 0);
      }

      @Override
      public Object T(Object inflater, Object parent, Object attachToParent) {
         return this.inflate((LayoutInflater)inflater, (ViewGroup)parent, (Boolean)attachToParent);
      }

      @w68
      public final ItemOriginalInvoiceNumberBinding inflate(@w68 LayoutInflater inflater, @o98 ViewGroup parent, boolean attachToParent) {
         t76.p(inflater, "p0");
         return ItemOriginalInvoiceNumberBinding.inflate(inflater, parent, attachToParent);
      }
   }
}
