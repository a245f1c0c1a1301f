/*
 * Wraps the static inflate method of the checkbox item binding as a three-argument Kotlin
 * function, so code that expects a function value can inflate the binding. One shared INSTANCE is
 * reused everywhere.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.Function;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CheckboxBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final CheckboxBindingInflater INSTANCE = new CheckboxBindingInflater();

    public CheckboxBindingInflater() {
        // Arity 3 matches the inflater, parent and attach-to-parent flag in the referenced inflate
        // signature.
        super(3, ItemCheckboxBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/dradenix/billtobox/databinding/ItemCheckboxBinding;", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The third argument is unboxed here, so a null or non-Boolean flag throws before
        // inflation.
        return inflateBinding((LayoutInflater) obj, (ViewGroup) obj2, ((Boolean) obj3).booleanValue());
    }

    @NonNull
    public final ItemCheckboxBinding inflateBinding(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return ItemCheckboxBinding.inflate(layoutInflater, viewGroup, z);
    }
}
