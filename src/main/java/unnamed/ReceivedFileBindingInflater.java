/*
 * Kotlin function reference to ItemReceivedFileBinding.inflate, shared through the INSTANCE
 * singleton and passed to ViewBindingDelegate.bindingOf by ReceivedFileListAdapter. invoke casts
 * its three arguments to LayoutInflater, ViewGroup and Boolean and forwards them to
 * inflateBinding.
 */
package unnamed;

import com.dradenix.billtobox.databinding.ItemReceivedFileBinding;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class ReceivedFileBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final ReceivedFileBindingInflater INSTANCE = new ReceivedFileBindingInflater();

    public ReceivedFileBindingInflater() {
        // Arity 3, the owner class, the name and the JVM signature string identify the referenced
        // inflate method.
        super(3, ItemReceivedFileBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/dradenix/billtobox/databinding/ItemReceivedFileBinding;", 0);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // Because the third argument is unboxed from Boolean, a null value throws here.
        return this.inflateBinding((LayoutInflater)p1, (ViewGroup)p2, (Boolean)p3);
    }

    @NotNull
    public final ItemReceivedFileBinding inflateBinding(@NotNull LayoutInflater p0, @Nullable ViewGroup p1, boolean p2) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ItemReceivedFileBinding.inflate(p0, p1, p2);
    }
}
