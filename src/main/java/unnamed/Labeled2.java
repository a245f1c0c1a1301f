package unnamed;

import org.jetbrains.annotations.Nullable;

/** Represents a labeled object */
public interface Labeled2 {
  /** An optional label. */
  @Nullable
  String getLabel();
}
