/*
 * Function object that inflates DialogSendBinding from a LayoutInflater; ChannelMismatchDialog
 * passes INSTANCE when building its binding.
 */
package unnamed;

import com.dradenix.billtobox.databinding.DialogSendBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import android.view.LayoutInflater;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class InflateBindingFunction extends FunctionReferenceImpl implements Function1 {
    public static final InflateBindingFunction INSTANCE = new InflateBindingFunction();

    public InflateBindingFunction() {
        // The arity of 1, the owning class, the method name and the JVM signature describe the
        // referenced DialogSendBinding.inflate.
        super(1, DialogSendBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/dradenix/billtobox/databinding/DialogSendBinding;", 0);
    }

    public final @NotNull DialogSendBinding invoke(@NotNull LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return DialogSendBinding.inflate(layoutInflater);
    }

    @Override
    public Object invoke(Object p1) {
        // Untyped entry point; an argument that is not a LayoutInflater throws ClassCastException.
        return invoke((LayoutInflater) p1);
    }
}
