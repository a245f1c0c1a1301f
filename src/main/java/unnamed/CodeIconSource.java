package unnamed;

/**
 * Supplies an icon and a code. Both are declared non-null.
 */
public interface CodeIconSource {
    @w68
    Image2 getIcon();
    @w68
    CharSequence getCode();
}
