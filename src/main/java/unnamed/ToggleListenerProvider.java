package unnamed;

public interface ToggleListenerProvider {
	/**
	 * The callback receives the new toggle state. The returned Unit carries no value.
	 */
	@NotNullable Callback1<Boolean, UnitValue> getOnToggled ();
}
