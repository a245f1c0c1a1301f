/*
 * Kotlin function-reference object for ItemBankAccountHeaderBinding.inflate. It is exposed as one
 * shared INSTANCE. Code that expects a three-argument inflater, such as BankAccountHeaderHolder's
 * default-argument constructor, can build the row binding with it.
 */
package unnamed;

import com.dradenix.billtobox.databinding.ItemBankAccountHeaderBinding;
import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class BankAccountHeaderInflater extends FunctionReferenceImpl implements Function3 {

   public static final BankAccountHeaderInflater INSTANCE;

   public BankAccountHeaderInflater() {
      // Arity 3 matches invoke's three arguments. The signature string names the static
      // ItemBankAccountHeaderBinding.inflate overload being referenced.
      super(3, ItemBankAccountHeaderBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/dradenix/billtobox/databinding/ItemBankAccountHeaderBinding;", 0);
   }

   @NonNull
   public final ItemBankAccountHeaderBinding inflateBinding(@NonNull LayoutInflater p0, @MaybeNull ViewGroup p1, boolean p2) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return ItemBankAccountHeaderBinding.inflate(p0, p1, p2);
   }

   static {
      // Created once when the class loads and reused by every caller.
      INSTANCE = new BankAccountHeaderInflater();
   }

   @Override
   public Object invoke(Object inflater, Object parent, Object attachToParent) {
      // The cast to Boolean is unboxed for the boolean parameter. A null third argument therefore
      // throws NullPointerException, and a non-Boolean one throws ClassCastException.
      return this.inflateBinding((LayoutInflater) inflater, (ViewGroup) parent, (Boolean) attachToParent);
   }
}
