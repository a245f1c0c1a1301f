/*
 * Function-reference object that inflates ItemFieldDoubleVatBinding from an inflater, a parent and
 * an attach flag. DoubleVatFieldState hands its single instance to viewBinding.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dradenix.billtobox.databinding.ItemFieldDoubleVatBinding;

public final class FieldDoubleVatInflater extends FunctionReferenceImpl implements Function3 {
  public static final FieldDoubleVatInflater INSTANCE = new FieldDoubleVatInflater();

  public FieldDoubleVatInflater() {
    super(3, ItemFieldDoubleVatBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/dradenix/billtobox/databinding/ItemFieldDoubleVatBinding;", 0);
  }

  public final ItemFieldDoubleVatBinding invoke(LayoutInflater p0, ViewGroup p1, boolean p2) {
    return ItemFieldDoubleVatBinding.inflate(p0, p1, p2);
  }

  @Override
  public Object invoke(Object inflater, Object parent, Object attach) {
    // Generic entry point that casts each argument to the typed overload. A null attach flag
    // throws when it is unboxed.
    return this.invoke((LayoutInflater) inflater, (ViewGroup) parent, ((Boolean) attach).booleanValue());
  }
}
