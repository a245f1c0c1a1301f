/*
 * Singleton Kotlin function reference to StateSearchAndFilterBinding.inflate, passed to
 * viewBinding by the SearchAndFilterState constructor to create the binding from a LayoutInflater,
 * an optional parent and an attach flag. invoke casts its three untyped arguments and forwards
 * them. A wrong argument type fails with ClassCastException, and a null third argument fails on
 * unboxing.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.dradenix.billtobox.databinding.StateSearchAndFilterBinding;

public final class SearchAndFilterState$BindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final SearchAndFilterState$BindingInflater INSTANCE = new SearchAndFilterState$BindingInflater();

    public SearchAndFilterState$BindingInflater() {
        super(3, StateSearchAndFilterBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/dradenix/billtobox/databinding/StateSearchAndFilterBinding;", 0);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        return this.inflateBinding((LayoutInflater) p1, (ViewGroup) p2, ((Boolean) p3).booleanValue());
    }

    @NotNull
    public final StateSearchAndFilterBinding inflateBinding(@NotNull LayoutInflater p0, @Nullable ViewGroup p1, boolean p2) {
        // Only the inflater is null-checked; a null parent is allowed through to inflate.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return StateSearchAndFilterBinding.inflate(p0, p1, p2);
    }
}
