/*
 * A three-argument function object that forwards to ItemSwipeBinding.inflate; its shared INSTANCE
 * lets callers such as SwipeAdapter pass that inflate method as a value.
 */
package unnamed;

import kotlin.Function;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.dradenix.billtobox.databinding.ItemSwipeBinding;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ItemSwipeBindingInflater extends FunctionReferenceImpl implements Function3 {
   public static final ItemSwipeBindingInflater INSTANCE = new ItemSwipeBindingInflater();

   public ItemSwipeBindingInflater() {
      // Describes the target for reflection: arity 3, the owner class, and the name and JVM
      // signature of the inflate overload.
      super(3, ItemSwipeBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/dradenix/billtobox/databinding/ItemSwipeBinding;", 0);
   }

   @Override
   public Object invoke(Object inflater, Object parent, Object attachToParent) {
      // Unboxes the third argument, so a null or non-Boolean value there throws.
      return this.inflate((LayoutInflater)inflater, (ViewGroup)parent, ((Boolean)attachToParent).booleanValue());
   }

   @NotNull
   public final ItemSwipeBinding inflate(@NotNull LayoutInflater p0, @Nullable ViewGroup p1, boolean p2) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return ItemSwipeBinding.inflate(p0, p1, p2);
   }
}
