package unnamed;

/**
 * Builds an nmf from an annotated element and two strings.
 */
public interface ProviderFactory2 {
    nmf create(AnnotatedEntries annotatedElement, String first, String second);
}
