/*
 * Wraps ItemPaymentMethodHeaderBinding.inflate as a three-argument function object, shared through
 * INSTANCE, so it can be passed wherever a Function3 is expected.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HeaderBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final HeaderBindingInflater INSTANCE = new HeaderBindingInflater();

    public HeaderBindingInflater() {
        super(3, ItemPaymentMethodHeaderBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/dradenix/billtobox/databinding/ItemPaymentMethodHeaderBinding;", 0);
    }

    @Override
    public Object invoke(Object inflater, Object parent, Object attachToParent) {
        // Casts the untyped arguments. Wrong types throw ClassCastException, and a null
        // attachToParent throws on unboxing.
        return invoke((LayoutInflater) inflater, (ViewGroup) parent, ((Boolean) attachToParent).booleanValue());
    }

    @NotNull
    public final ItemPaymentMethodHeaderBinding invoke(@NotNull LayoutInflater p0, @Nullable ViewGroup p1, boolean p2) {
        // Only the inflater is checked; the parent may be null.
        Intrinsics.checkNotNullParameter(p0, "");
        return ItemPaymentMethodHeaderBinding.inflate(p0, p1, p2);
    }
}
