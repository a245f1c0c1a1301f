/*
 * Adapts the static BtbItemFieldBinding.inflate method to the Kotlin Function3 interface. invoke
 * casts its three untyped arguments and passes them to inflate. inflate checks the inflater for
 * null and then forwards the call.
 */
package unnamed;

import kotlin.Function;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.dradenix.billtobox.databinding.BtbItemFieldBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference to BtbItemFieldBinding.inflate taking (inflater, parent, attachToRoot). The
 * shared INSTANCE is passed where an inflate function is expected.
 */
public final class BindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final BindingInflater INSTANCE = new BindingInflater();

    public BindingInflater() {
        // Arity 3, owner class, method name and JVM signature describe the referenced method to
        // Kotlin's function-reference machinery, so the signature string must match
        // BtbItemFieldBinding.inflate exactly.
        super(3, BtbItemFieldBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/dradenix/billtobox/databinding/BtbItemFieldBinding;", 0);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // A null third argument fails when the Boolean is unboxed, and arguments of the wrong type
        // fail the casts with ClassCastException.
        return this.inflate((LayoutInflater) p1, (ViewGroup) p2, (Boolean) p3);
    }

    @NotNull
    public final BtbItemFieldBinding inflate(@NotNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return BtbItemFieldBinding.inflate(inflater, parent, attachToParent);
    }
}
