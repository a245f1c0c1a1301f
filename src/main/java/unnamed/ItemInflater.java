/*
 * Kotlin function reference to ItemIbanEditableBinding.inflate(LayoutInflater, ViewGroup,
 * boolean), exposed as a three-argument function through the shared INSTANCE. IBANEditableHolder's
 * default-arguments constructor hands it to ViewBindingDelegate.bindingOf.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.dradenix.billtobox.databinding.ItemIbanEditableBinding;

public final class ItemInflater extends FunctionReferenceImpl implements Function3 {
    public static final ItemInflater INSTANCE;

    public ItemInflater() {
        // Arity 3, owner class, name and JVM signature describe the referenced method for the
        // reference's reflection support.
        super(3, ItemIbanEditableBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/dradenix/billtobox/databinding/ItemIbanEditableBinding;", 0);
    }

    @Override
    public Object invoke(Object inflater, Object parent, Object attach) {
        // The Boolean is unboxed for the call, so a null attach throws NullPointerException.
        return inflate((LayoutInflater) inflater, (ViewGroup) parent, (Boolean) attach);
    }

    public final @NotNull
    ItemIbanEditableBinding inflate(@NotNull final LayoutInflater p0, @Nullable final ViewGroup parent, final boolean attach) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ItemIbanEditableBinding.inflate(p0, parent, attach);
    }

    static {
        INSTANCE = new ItemInflater();
    }
}
