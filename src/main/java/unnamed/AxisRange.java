/*
 * Declares a form field with a float minimum and maximum, a NamedItems label for each end, and
 * methods that format a value into each end's label.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface AxisRange extends FormField {
  float getMinimum();

  float getMaximum();

  @NonNull
  NamedItems getMinLabel();

  @NonNull
  NamedItems getMaxLabel();

  @NonNull
  String formatMinLabel(float fmtvalue);

  @NonNull
  String formatMaxLabel(float fmtvalue);
}
