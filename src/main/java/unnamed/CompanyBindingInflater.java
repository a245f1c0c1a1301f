/*
 * Exposes the static inflate method of the company item binding as a three-argument Kotlin
 * function value. One shared INSTANCE is used wherever a binding must be created for a parent
 * view.
 */
package unnamed;

import com.dradenix.billtobox.databinding.ItemCompanyBinding;
import androidx.annotation.NonNull;
import kotlin.Function;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CompanyBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final CompanyBindingInflater INSTANCE = new CompanyBindingInflater();

    public CompanyBindingInflater() {
        // The name and signature string identify the referenced method, and arity 3 matches the
        // inflater, parent and attach flag.
        super(3, ItemCompanyBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/dradenix/billtobox/databinding/ItemCompanyBinding;", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The flag is unboxed here, so a null third argument throws before inflation.
        return inflateBinding((LayoutInflater) obj, (ViewGroup) obj2, ((Boolean) obj3).booleanValue());
    }

    @NonNull
    public final ItemCompanyBinding inflateBinding(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return ItemCompanyBinding.inflate(layoutInflater, viewGroup, z);
    }
}
