/*
 * A Kotlin function reference to FolderItemBinding.inflate, usable wherever a three-argument
 * (LayoutInflater, ViewGroup?, Boolean) function that returns a binding is expected. invoke
 * unpacks the untyped arguments and forwards them to the typed inflate.
 */
package unnamed;
import kotlin.jvm.functions.Function3;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FolderBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * The reference holds no state, so this one instance serves every caller.
     */
    public static final FolderBindingInflater INSTANCE = new FolderBindingInflater();

    public FolderBindingInflater() {
        // Arity 3 matches the three-argument inflate below.
        super(3, FolderItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/dradenix/billtobox/databinding/ItemFolderBinding;", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Arguments are cast in order. A wrong type, or a null third argument being unboxed,
        // throws.
        return inflate((LayoutInflater) obj, (ViewGroup) obj2, ((Boolean) obj3).booleanValue());
    }

    @NonNull
    public final FolderItemBinding inflate(@NonNull LayoutInflater p0, @Nullable ViewGroup viewGroup, boolean z) {
        // A null inflater fails here, naming p0, before any layout is inflated.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FolderItemBinding.inflate(p0, viewGroup, z);
    }
}
