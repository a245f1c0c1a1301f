/*
 * Callback that receives a single non-null string result.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ResultCallback3 {
    public void onResult(@NotNull String result);
}
