package unnamed;

/**
 * Provides a label.
 */
public interface LabelProvider {

  /** Returns the label of this item. */
  @NotNullValue
  String getLabel();
}
