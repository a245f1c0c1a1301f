package unnamed;

/**
 * Single source of a text value. The result is marked non-null.
 */
public interface TextProvider4 {
    @NonNull3
    String getText();
}
