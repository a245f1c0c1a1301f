package unnamed;

public final class EnabledState implements EnabledProvider
{
    /**
     * Starts false, and nothing in this class ever sets it.
     */
    public boolean enabled;

    public EnabledState()
    {
    }

    /** Starts with the given enabled state (what the field updaters pass to Updatable.update). */
    public EnabledState(boolean enabled)
    {
        this.enabled = enabled;
    }

    @Override
    public boolean isEnabled()
    {
        return enabled;
    }
}
