package unnamed;

/**
 * Supplies text on demand. The result is declared non-null.
 */
public interface TextProvider {
   @NonNull3
   CharSequence getText();
}
