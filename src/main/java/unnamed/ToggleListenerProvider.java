package unnamed;

import kotlin.Unit;
import org.jetbrains.annotations.NotNull;

public interface ToggleListenerProvider {
	/**
	 * The callback receives the new toggle state. The returned Unit carries no value.
	 */
	@NotNull Callback1<Boolean, UnitValue> getOnToggled ();
}
