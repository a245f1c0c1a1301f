/*
 * Exposes the view-binding inflate of a customer/supplier list item as a Kotlin Function3, so code
 * that wants an (inflater, parent, attach) to binding function can take INSTANCE. The untyped
 * invoke casts its arguments and forwards them to the typed inflate. That method checks the
 * inflater and calls the static binding inflate.
 */
package unnamed;
import com.dradenix.billtobox.databinding.ItemCustomerSupplierBinding;
import kotlin.jvm.functions.Function3;
import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Shared function reference to ItemCustomerSupplierBinding.inflate, taking (inflater, parent,
 * attachToParent) in that order.
 */
public final class CustomerSupplierBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final CustomerSupplierBindingInflater INSTANCE = new CustomerSupplierBindingInflater();

    public CustomerSupplierBindingInflater() {
        // Arity 3, with the owner class, method name and JVM signature, describes the referenced
        // method for reflection and for equality between function references.
        super(3, ItemCustomerSupplierBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/example/ledgerapp/databinding/ItemCustomerSupplierBinding;", 0);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // Arguments are cast positionally. A null third argument fails when it is unboxed to
        // boolean.
        return this.inflate((LayoutInflater)p1, (ViewGroup)p2, (Boolean)p3);
    }

    @NotNull
    public final ItemCustomerSupplierBinding inflate(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return ItemCustomerSupplierBinding.inflate(layoutInflater, viewGroup, z);
    }
}
