/*
 * Data binding for a country selector row that holds five views and no variables. The constructor
 * maps the root plus the four views listed in sViewsWithIds into slots, marks everything dirty and
 * requests a rebind. executeBindings then only clears the dirty flag, since there are no binding
 * expressions to evaluate.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import org.jetbrains.annotations.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dradenix.billtobox.R;
import androidx.databinding.DataBindingComponent;

public class CountrySelectorItemBinding extends CountrySelectorItemBindingBase {
   @Nullable
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   public static final SparseIntArray sViewsWithIds;
   /**
    * Starts with all bits set, so the binding counts as pending before the constructor's
    * invalidateAll runs.
    */
   public long mDirtyFlags = -1L;

   public CountrySelectorItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Five slots: the root plus the four ids registered in the static block.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
   }

   public CountrySelectorItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (ConstraintLayout)bindings[0], (CardView)bindings[1], (ImageView)bindings[2], (TextView)bindings[3], (View)bindings[4]);
      // The tag is cleared and the root tagged before invalidateAll, so the first rebind is
      // requested only after all views are assigned.
      this.rootLayout.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         // Reset under the same lock that hasPendingBindings reads it with.
         this.mDirtyFlags = 0L;
      }
   }

   static {
      // Runs at class initialisation, before any constructor passes the map to mapBindings.
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(R.id.cvCountryFlagIcon, 1);
      sViewsWithIds.put(R.id.ivCountryFlagIcon, 2);
      sViewsWithIds.put(R.id.tvCountrySelectorName, 3);
      sViewsWithIds.put(R.id.vCountrySeparator, 4);
   }
}
