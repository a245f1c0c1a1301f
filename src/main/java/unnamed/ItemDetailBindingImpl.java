/*
 * Data binding for a statement item row. Three text views take title, subtitle and amount from a
 * StatementItemViewModel, and a click on the root calls the view model's onItemClick. setViewModel
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later consumes
 * those bits and updates only what they mark.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import org.jetbrains.annotations.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dradenix.billtobox.customViews.ITextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class ItemDetailBindingImpl extends StatementItemBinding implements PositionClickListener.PositionCallback {
   @Nullable
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   public static final SparseIntArray sViewsWithIds = null;
   @NonNull
   public final ConstraintLayout rootLayout;
   @Nullable
   public final View.OnClickListener clickListener;
   // Bit 0: view model changed, bit 1: full rebind.
   public long mDirtyFlags = -1L;

   public ItemDetailBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
      this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
   }

   public ItemDetailBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
      super(component, view, 0, (ITextView)bindings[3], (ITextView)bindings[1], (ITextView)bindings[2]);
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      this.titleText.setTag((Object)null);
      this.subtitleText.setTag((Object)null);
      this.amountText.setTag((Object)null);
      this.setRootTag(view);
      // Clicks come back to this binding's onPositionClick with id 1.
      this.clickListener = new PositionClickListener(this, 1);
      // Starts with a full rebind pending, so the first executeBindings attaches the click
      // listener and sets all three texts.
      this.invalidateAll();
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean handled;
      // Only the viewModel variable is accepted; any other id returns false so the caller knows it
      // was not handled.
      if (BR.viewModel == variableId) {
         this.setViewModel((StatementItemViewModel)variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are watched, so field changes never trigger a rebind.
      return false;
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Assigns rather than ORs, so a pending bit 0 is dropped; bit 1 already covers it because
         // executeBindings tests 3L.
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public void setViewModel(@Nullable StatementItemViewModel viewModel) {
      this.mViewModel = viewModel;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(BR.viewModel);
      super.requestRebind();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Flags are read and cleared under the lock, so a change made while binding runs sets
         // fresh bits for another pass instead of being lost.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      StatementItemViewModel viewModel = this.mViewModel;
      long viewModelDirty = 3L & dirtyFlags;
      String subtitle;
      String title;
      String amount;
      // With a null view model, all three texts are set to null, which clears the row.
      if (viewModelDirty != 0L && viewModel != null) {
         subtitle = viewModel.getSubtitle();
         title = viewModel.getTitle();
         amount = viewModel.getAmount();
      } else {
         subtitle = null;
         amount = null;
         title = null;
      }

      // Only a full rebind reattaches the listener. Flags 1 from setViewModel alone skip this and
      // refresh just the texts, while flags 2 from invalidateAll do both.
      if ((dirtyFlags & 2L) != 0L) {
         this.rootLayout.setOnClickListener(this.clickListener);
      }

      if (viewModelDirty != 0L) {
         TextViewBindingAdapter.setText(this.titleText, title);
         TextViewBindingAdapter.setText(this.subtitleText, subtitle);
         TextViewBindingAdapter.setText(this.amountText, amount);
      }
   }

   @Override
   public final void onPositionClick(int position, View view) {
      // position is ignored; with no view model the click does nothing.
      StatementItemViewModel item = this.mViewModel;
      if (item != null) {
         item.onItemClick(view);
      }

   }
}
