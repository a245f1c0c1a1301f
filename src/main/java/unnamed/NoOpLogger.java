package unnamed;

import androidx.work.Logger;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * <p>
 *    Logger implementation that does nothing.
 * </p>
 *
 */
public final class NoOpLogger extends l47 {

    public NoOpLogger() {
        super(ss6.NONE);
    }

    @Override
    public void b(@NotNull ss6 level, @NotNull String msg) {
        // Arguments still go through Intrinsics.p although the message is then dropped.
        Intrinsics.checkNotNullParameter(level, "level");
        Intrinsics.checkNotNullParameter(msg, "msg");
    }

}
