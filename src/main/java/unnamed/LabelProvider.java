package unnamed;

import androidx.annotation.NonNull;

/**
 * Provides a label.
 */
public interface LabelProvider {

  /** Returns the label of this item. */
  @NonNull
  String getLabel();
}
