/*
 * Adapts the generated ItemIdpButtonBinding.inflate factory into a three-argument Kotlin function
 * object, so code that accepts an inflater function can create item button bindings;
 * ButtonListAdapter passes the shared INSTANCE to ViewBindingDelegate.bindingOf.
 */
package unnamed;

import com.dradenix.billtobox.databinding.ItemIdpButtonBinding;
import kotlin.Function;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class ButtonBindingInflater extends FunctionReferenceImpl implements Function3 {
   public static final ButtonBindingInflater INSTANCE = new ButtonBindingInflater();

   public ButtonBindingInflater() {
      // Arity 3 and the signature string identify the referenced static method, so Kotlin can
      // compare this reference with other references to it.
      super(3, ItemIdpButtonBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/dradenix/billtobox/databinding/ItemIdpButtonBinding;", 0);
   }

   @NotNull
   public final ItemIdpButtonBinding inflate(@NotNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      Intrinsics.checkNotNullParameter(inflater, "p0");
      return ItemIdpButtonBinding.inflate(inflater, parent, attachToParent);
   }

   @Override
   public Object invoke(Object inflater, Object parent, Object attachToParent) {
      // The third argument is auto-unboxed, so a null Boolean throws NullPointerException here.
      return this.inflate((LayoutInflater)inflater, (ViewGroup)parent, (Boolean)attachToParent);
   }
}
