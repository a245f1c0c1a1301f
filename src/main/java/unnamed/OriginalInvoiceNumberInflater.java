/*
 * Function-reference object that inflates ItemOriginalInvoiceNumberBinding from an inflater, a
 * parent and an attach flag. ContentAdapter.createItemView uses it to build each VAT row.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class OriginalInvoiceNumberInflater extends FunctionReferenceImpl implements Function3 {
  public static final OriginalInvoiceNumberInflater INSTANCE = new OriginalInvoiceNumberInflater();

  public OriginalInvoiceNumberInflater() {
    super(3, ItemOriginalInvoiceNumberBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/dradenix/billtobox/databinding/ItemOriginalInvoiceNumberBinding;", 0);
  }

  public final ItemOriginalInvoiceNumberBinding invoke(LayoutInflater p0, ViewGroup p1, boolean p2) {
    return ItemOriginalInvoiceNumberBinding.inflate(p0, p1, p2);
  }

  @Override
  public Object invoke(Object inflater, Object parent, Object attach) {
    // Generic entry point that casts each argument to the typed overload. A null attach flag
    // throws when it is unboxed.
    return this.invoke((LayoutInflater) inflater, (ViewGroup) parent, ((Boolean) attach).booleanValue());
  }
}
