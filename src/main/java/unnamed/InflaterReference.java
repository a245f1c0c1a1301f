/*
 * Three-argument function reference to ItemInvoiceLineWithDeliveryInfoBinding.inflate.
 * InvoiceLineHolder2 passes the shared INSTANCE to BindingInflater.
 */
package unnamed;

import kotlin.Function;
import org.jetbrains.annotations.NotNull;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;

public final class InflaterReference extends FunctionReferenceBase implements Callback3 {
	public static final InflaterReference INSTANCE = new InflaterReference();

	public InflaterReference() {
		super(3, ItemInvoiceLineWithDeliveryInfoBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/dradenix/billtobox/databinding/ItemInvoiceLineWithDeliveryInfoBinding;", 0);
	}

	@NotNull
	public final ItemInvoiceLineWithDeliveryInfoBinding invoke(@NotNull LayoutInflater p0, @MaybeNull ViewGroup p1, boolean p2) {
		Intrinsics.checkNotNullParameter(p0, "p0");
		return ItemInvoiceLineWithDeliveryInfoBinding.inflate(p0, p1, p2);
	}

	@Override
	public Object invoke(Object o, Object o2, Object o3) {
		return invoke((LayoutInflater) o, (ViewGroup) o2, ((Boolean) o3).booleanValue());
	}
}
