/*
 * An immutable record of a name, an enabled flag and a timeout in milliseconds, set once by the
 * constructor without any validation.
 */
package unnamed;

public final class ConfigEntry {
    public final boolean enabled;
    public final String name;
    public final long timeoutMillis;

    public ConfigEntry(String name, boolean enabled, long timeoutMillis) {
        this.name = name;
        this.enabled = enabled;
        this.timeoutMillis = timeoutMillis;
    }
}
