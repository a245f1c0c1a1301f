/*
 * Callback given to the channel popup: when an item is picked, it becomes the dialog's channel
 * text and tag, which the send click later reads.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Lambda;

public final class ChannelTextListener extends Lambda implements Function1 {

    public final void updateText(@NotNull CharSequence it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ChannelMismatchDialog.updateChannelText(this.dialog, it);
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is cast, so an item that is not a CharSequence throws ClassCastException;
        // Unit is the callback's result.
        updateText((CharSequence) obj);
        return Unit.INSTANCE;
    }

    public ChannelTextListener(ChannelMismatchDialog channelMismatchDialog) {
        super(1);
        this.dialog = channelMismatchDialog;
    }

    public final ChannelMismatchDialog dialog;

}
