/*
 * A stateless three-argument function that inflates an item task binding from an inflater, an
 * optional parent and an attach flag, shared through one singleton.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.dradenix.billtobox.databinding.ItemTaskBinding;

public final class InflaterFunction implements Function3<LayoutInflater, ViewGroup, Boolean, ItemTaskBinding> {
    public static final InflaterFunction INSTANCE = new InflaterFunction();

    public InflaterFunction() {
    }

    @Override
    public ItemTaskBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean bool) {
        // This generic bridge unboxes the Boolean, so a null flag throws here before anything is
        // inflated.
        return invoke(layoutInflater, viewGroup, bool.booleanValue());
    }

    @NonNull
    public final ItemTaskBinding invoke(@NonNull LayoutInflater p0, @Nullable ViewGroup viewGroup, boolean z) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The parent and attach flag go unchanged to the generated inflate call, so a null parent
        // is allowed.
        return ItemTaskBinding.inflate(p0, viewGroup, z);
    }
}
