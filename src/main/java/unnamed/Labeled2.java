package unnamed;

/** Represents a labeled object */
public interface Labeled2 {
  /** An optional label. */
  @Nullable2
  String getLabel();
}
