/*
 * Deprecated holder of a label and an integer code, with no behavior.
 */
package unnamed;

@Deprecated
public final class LegacyRecord {
    public String label;
    public int code;
}
