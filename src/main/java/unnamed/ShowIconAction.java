/*
 * Lambda that loads the stored Image2 into an AppImageView with ImageExtKt.loadImage.
 * ListBottomSheetDialog uses it for a row's icon view.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.dradenix.billtobox.v2.presentation.widget.AppImageView;
import kotlin.jvm.internal.Lambda;

public final class ShowIconAction extends Lambda implements Function1 {

    public final Image2 source;

    public ShowIconAction(Image2 source) {
        super(1);

        this.source = source;
    }

    public final void applyIcon(@NonNull AppImageView $this$show) {
        Intrinsics.checkNotNullParameter($this$show, "$this$show");

        // null is passed as the third loadImage argument.
        ImageExtKt.loadImage($this$show, source, null);
    }

    @Override
    public Object invoke(Object o) {
        AppImageView p1 = (AppImageView) o;
        applyIcon(p1);
        // Function1 must return a value, so Unit.INSTANCE is returned.
        return Unit.INSTANCE;
    }
}
