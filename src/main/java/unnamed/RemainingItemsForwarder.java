/*
 * Created by BulkSelectionBottomBar on each "more" click and set as the bottom sheet's selection
 * handler.
 */
package unnamed;

import com.dradenix.billtobox.v2.domain.model.DescriptionText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

// Passes an item picked in the bottom sheet on to the bar's item click callback.
public final class RemainingItemsForwarder extends Lambda implements Function1 {
    public final BulkSelectionBottomBar owner;

    public RemainingItemsForwarder(BulkSelectionBottomBar owner) {
        super(1);
        this.owner = owner;
    }

    public final void onRemainingClick(@NotNull CharSequence item) {
        Intrinsics.checkNotNullParameter(item, "it");
        // The selected CharSequence is cast to DescriptionText, so any other item fails here; the
        // callback is read from the owner at call time, so later setOnItemClick changes apply.
        this.owner.getOnItemClick().invoke(((DescriptionText)item));
    }

    @Override  // kotlin.jvm.functions.Function1
    public Object invoke(Object item) {
        this.onRemainingClick(((CharSequence)item));
        return Unit.INSTANCE;
    }
}
