/*
 * A one-argument Kotlin function object that puts a fixed drawable resource into a row binding's
 * iconView. invoke casts its argument to LinearLayout, passes it to setIcon and returns Unit.
 */
package unnamed;

import com.dradenix.billtobox.databinding.ItemReceivedFileBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import android.widget.LinearLayout;
import kotlin.jvm.internal.Lambda;

import com.dradenix.billtobox.databinding.ItemReceivedFileBinding;

public final class IconBinder extends Lambda implements Function1 {
    public final ItemReceivedFileBinding $this_bind;
    public final int $iconRes;

    public IconBinder(ItemReceivedFileBinding binding, int iconRes) {
        // Arity 1 matches Function1.
        super(1);
        this.$this_bind = binding;
        this.$iconRes = iconRes;
    }

    public final void setIcon(@NotNull LinearLayout $this$show) {
        // The layout argument is only null-checked. The icon goes to iconView, not to this
        // argument.
        Intrinsics.checkNotNullParameter($this$show, "$this$show");
        this.$this_bind.iconView.setImageResource(this.$iconRes);
    }

    @Override
    public Object invoke(Object o) {
        setIcon((LinearLayout) o);
        return Unit.INSTANCE;
    }
}
