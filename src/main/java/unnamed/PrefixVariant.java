/*
 * Fixed set of three named variants whose toString returns the name. Since equals is not
 * overridden, instances compare by identity, so a new PrefixVariant("TINK") is not equal to TINK.
 */
package unnamed;

public final class PrefixVariant {
    public final String name;

    public static final PrefixVariant TINK = new PrefixVariant("TINK");
    public static final PrefixVariant CRUNCHY = new PrefixVariant("CRUNCHY");
    public static final PrefixVariant NO_PREFIX = new PrefixVariant("NO_PREFIX");

    public PrefixVariant(String str) {
        this.name = str;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
