/*
 * Holds four shared named instances whose toString returns their name. equals is not overridden,
 * so comparison is by identity, and a new instance with the same name does not equal a constant.
 */
package unnamed;

public final class OutputPrefixType2 {
    public static final OutputPrefixType2 TINK = new OutputPrefixType2("TINK");
    public static final OutputPrefixType2 CRUNCHY = new OutputPrefixType2("CRUNCHY");
    public static final OutputPrefixType2 LEGACY = new OutputPrefixType2("LEGACY");
    public static final OutputPrefixType2 NO_PREFIX = new OutputPrefixType2("NO_PREFIX");
    public final String name;

    public OutputPrefixType2(String str) {
        this.name = str;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
