/*
 * Kotlin function reference to ItemListBinding.inflate, typed as a three-argument function.
 * ListBottomSheetDialog.createItemView passes INSTANCE to ViewBindingDelegate.bindingOf to build
 * each list row.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import kotlin.jvm.internal.FunctionReferenceImpl;
import com.dradenix.billtobox.databinding.ItemListBinding;

public final class ListItemInflater extends FunctionReferenceImpl implements Function3 {

    public static final ListItemInflater INSTANCE = new ListItemInflater();

    public ListItemInflater() {
        // Describes the reference for Kotlin: three parameters, owner class, method name and JVM
        // signature.
        super(3, ItemListBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/dradenix/billtobox/databinding/ItemListBinding;",
                0);
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // The arguments are cast, and the Boolean is unboxed, so a null third argument throws.
        return inflate((LayoutInflater) o, (ViewGroup) o1, (Boolean) o2);
    }

    @NonNull
    public final ItemListBinding inflate(@NonNull LayoutInflater p0, @Nullable ViewGroup parent, boolean attachToParent) {
        // Throws if the inflater is null; parent may be null.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ItemListBinding.inflate(p0, parent, attachToParent);
    }
}
