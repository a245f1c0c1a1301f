/*
 * Function object that inflates a BtbCustomDialogBinding from a LayoutInflater. The shared
 * INSTANCE lets callers hand the binding's inflate method around as a Function1.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import android.view.LayoutInflater;

public final class DialogInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, BtbCustomDialogBinding> {
    public static final DialogInflater INSTANCE = new DialogInflater();

    public DialogInflater() {
        // Arity, owner class, method name and JVM signature describe the referenced inflate method
        // for the reference's equality and reflection.
        super(1, BtbCustomDialogBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/dradenix/billtobox/databinding/BtbCustomDialogBinding;", 0);
    }

    @Override
    @NotNull
    public final BtbCustomDialogBinding invoke(@NotNull LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "");
        return BtbCustomDialogBinding.inflate(p0);
    }
}
