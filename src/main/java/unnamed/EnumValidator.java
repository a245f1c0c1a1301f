/*
 * Accepts a number only when EnumRegistry.Entry.VALUE_MAP finds an entry for it.
 */
package unnamed;

public final class EnumValidator implements EnumNumberVerifier {

    public static final EnumNumberVerifier INSTANCE = new EnumValidator();

    @Override
    public final boolean isValid(int i) {
        return EnumRegistry.Entry.VALUE_MAP.lookup(i) != null;
    }
}
