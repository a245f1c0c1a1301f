package unnamed;

/**
 * Supplies a non-null CharSequence.
 */
public interface TextSource2 {

    public @NonNull3 CharSequence getText();
}
