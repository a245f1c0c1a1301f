/*
 * Key function for deduplicating the channel list in ChannelMismatchDialog.showFor; it maps a
 * channel to its NumberField value, and any other CharSequence to null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nChannelMismatchDialog.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ChannelMismatchDialog.kt\ncom/dradenix/billtobox/v2/presentation/feature/activedocdetails/ChannelMismatchDialog$show$3\n+ 2 StandardExt.kt\ncom/dradenix/billtobox/v2/domain/extension/StandardExtKt\n*L\n1#1,159:1\n86#2,2:160\n*S KotlinDebug\n*F\n+ 1 ChannelMismatchDialog.kt\ncom/dradenix/billtobox/v2/presentation/feature/activedocdetails/ChannelMismatchDialog$show$3\n*L\n76#1:160,2\n*E\n")
public final class ChannelValueExtractor extends Lambda<String> implements Function1<CharSequence, String> {
    /**
     * One shared instance is created in the static block; the function holds no state.
     */
    public static final ChannelValueExtractor INSTANCE;

    static {
        ChannelValueExtractor channelValueExtractor = new ChannelValueExtractor();
        INSTANCE = channelValueExtractor;
    }

    @Override
    public final @Nullable String invoke(@NotNull CharSequence it) {
        Intrinsics.checkNotNullParameter(it, "it");
        NumberField v = (NumberField) (it instanceof NumberField ? it : null);
        // Every channel that is not a NumberField yields the same null key.
        return v != null ? v.getValue() : null;
    }

    public ChannelValueExtractor() {
        super(1);
    }
}
