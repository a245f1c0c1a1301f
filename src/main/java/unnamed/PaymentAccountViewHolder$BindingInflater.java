/*
 * Singleton three-argument function reference that inflates a PaymentAccountBinding from a
 * LayoutInflater, a parent ViewGroup and an attach flag. invoke casts its untyped arguments and
 * passes them to inflate, which calls PaymentAccountBinding.inflate. The view holder gives
 * INSTANCE to ViewBindingDelegate.bindingOf when it has to create its own binding.
 */
package unnamed;

import com.dradenix.billtobox.databinding.PaymentAccountBinding;

import kotlin.Function;
import kotlin.jvm.functions.Function3;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PaymentAccountViewHolder$BindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final PaymentAccountViewHolder$BindingInflater INSTANCE = new PaymentAccountViewHolder$BindingInflater();

    public PaymentAccountViewHolder$BindingInflater() {
        super(3, PaymentAccountBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/dradenix/billtobox/databinding/ItemPaymentAccountBinding;",
                0);
    }

    @Override
    public Object invoke(Object inflater, Object parent, Object attachToParent) {
        // A null or non-Boolean third argument fails here when it is cast or unboxed.
        return inflate((LayoutInflater) inflater, (ViewGroup) parent, (Boolean) attachToParent);
    }

    @NotNull
    public final PaymentAccountBinding inflate(@NotNull LayoutInflater p0, @Nullable ViewGroup group, boolean z) {
        return PaymentAccountBinding.inflate(p0, group, z);
    }
}
