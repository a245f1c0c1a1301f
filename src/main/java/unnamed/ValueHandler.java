/*
 * A resource provider that maps fab actions to item summaries and accepts events with nullable
 * ids.
 */
package unnamed;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

public interface ValueHandler extends ResourceProvider {
  @NonNull ItemSummary resolve(@NonNull final FabAction actionType);
  void onEvent(@Nullable String id);
}
