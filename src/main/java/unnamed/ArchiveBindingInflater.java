/*
 * Wraps ItemArchiveBinding.inflate as a three-argument function object, so
 * ViewBindingDelegate.bindingOf can inflate an archive row for ArchiveAdapter.ItemHolder. The
 * shared INSTANCE serves every holder.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.dradenix.billtobox.databinding.ItemArchiveBinding;

public final class ArchiveBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final ArchiveBindingInflater INSTANCE = new ArchiveBindingInflater();

    public ArchiveBindingInflater() {
        // Declares arity 3, the owning binding class, the method name and its JVM signature for
        // the reference.
        super(3, ItemArchiveBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/dradenix/billtobox/databinding/ItemArchiveBinding;", 0);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        // Casting and unboxing p2 throws if it is null or not a Boolean.
        return inflate((LayoutInflater) p0, (ViewGroup) p1, (Boolean) p2);
    }

    @NotNull
    public final ItemArchiveBinding inflate(@NotNull LayoutInflater p0, @Nullable ViewGroup p1, boolean attachToParent) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ItemArchiveBinding.inflate(p0, p1, attachToParent);
    }
}
