/*
 * Links a caller frame to the next outer frame and to an optional stack-trace element.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;
import kotlin.SinceKotlin;

@SinceKotlin(version = "1.3")
public interface CallerFrame {
    @Nullable
    CallerFrame getCallerFrame();

    @Nullable
    StackTraceElement getStackTraceElement();
}
