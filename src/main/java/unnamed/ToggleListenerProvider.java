/*
 * Exposes a non-null callback that takes a Boolean toggle state.
 */
package unnamed;

import kotlin.Unit;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;

public interface ToggleListenerProvider {
	@NotNull Function1<Boolean, Unit> getOnToggled ();
}
