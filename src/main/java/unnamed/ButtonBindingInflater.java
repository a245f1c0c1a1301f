package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Function-reference object for ItemIdpButtonBinding.inflate, passed where a three-argument
 * inflater is expected.
 */
public final class ButtonBindingInflater extends qv4 implements bv4 {
   public static final ButtonBindingInflater INSTANCE = new ButtonBindingInflater();

   public ButtonBindingInflater() {
      super(3, ItemIdpButtonBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/dradenix/billtobox/databinding/ItemIdpButtonBinding;", 0);
   }

   @NotNull
   public final ItemIdpButtonBinding inflate(@NotNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      Intrinsics.p(inflater, "p0");
      return ItemIdpButtonBinding.inflate(inflater, parent, attachToParent);
   }

   @Override
   public Object T(Object inflater, Object parent, Object attachToParent) {
      // attachToParent is unboxed from Boolean, so a null there throws NullPointerException.
      return this.inflate((LayoutInflater)inflater, (ViewGroup)parent, (Boolean)attachToParent);
   }
}
