package unnamed;

/**
 * Both are compile-time constants, so other classes inline the text; changing one needs
 * recompiling its users.
 */
@xl6
public final class ArgumentKeys {
    @xl6
    @c68
    public static final String urlKey = "url";
    @xl6
    @c68
    public static final String localKey = "local";
}
