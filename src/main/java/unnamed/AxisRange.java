package unnamed;

public interface AxisRange extends FormField {
  float getMinimum();

  float getMaximum();

  @NonNull3
  NamedItems getMinLabel();

  @NonNull3
  NamedItems getMaxLabel();

  /**
   * Both formatters take a numeric value and must never return null.
   */
  @NonNull3
  String formatMinLabel(float fmtvalue);

  @NonNull3
  String formatMaxLabel(float fmtvalue);
}
