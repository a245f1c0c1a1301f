package unnamed;

/**
 * For anything that reports its type as a non-null character sequence.
 */
public interface Typed {

    @NonNull3 CharSequence getType();

}
