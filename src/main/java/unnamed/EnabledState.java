package unnamed;

public final class EnabledState implements EnabledProvider
{
    /**
     * Starts false, and nothing in this class ever sets it.
     */
    public boolean enabled;

    @Override
    public boolean isEnabled()
    {
        return enabled;
    }
}
