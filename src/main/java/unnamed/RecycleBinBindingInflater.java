/*
 * Wraps ItemRecycleBinBinding.inflate as a three-argument function object. RecycleBinHolder passes
 * it to ViewBindingDelegate.bindingOf when it inflates its own row binding.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class RecycleBinBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final RecycleBinBindingInflater INSTANCE = new RecycleBinBindingInflater();

    public RecycleBinBindingInflater() {
        // Arity 3, the owner class, the method name and the JVM signature describe the referenced
        // inflate.
        super(3, ItemRecycleBinBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/dradenix/billtobox/databinding/ItemRecycleBinBinding;", 0);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        // A null or non-Boolean p2 throws while casting and unboxing.
        return inflate((LayoutInflater) p0, (ViewGroup) p1, (Boolean) p2);
    }

    @NotNull
    public final ItemRecycleBinBinding inflate(@NotNull LayoutInflater p0, @Nullable ViewGroup p1, boolean attachToParent) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ItemRecycleBinBinding.inflate(p0, p1, attachToParent);
    }
}
