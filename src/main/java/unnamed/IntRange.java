package unnamed;

import androidx.annotation.NonNull;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

/**
 * Holds two int values set through {@link Builder}.
 */
public class IntRange {
  @RangeValue
  public final int first;

  @RangeValue
  public final int last;

  /**
   * Values are taken as set, with no check between first and last. A builder field never set stays
   * 0.
   */
  public IntRange(Builder builder) {
    this.last = builder.last;
    this.first = builder.first;
  }

  @RangeValue
  public int getFirst() {
    return this.first;
  }

  @RangeValue
  public int getLast() {
    return this.last;
  }

  /**
   * Builder for creating IntRange.
   */
  public static class Builder {
    @RangeValue
    public int last;

    @RangeValue
    public int first;

    /**
     * @return Instance of {@link  Builder}.
     */
    @NonNull
    @CanIgnoreReturnValue
    public Builder setFirst(@RangeValue int first) {
      this.first = first;
      return this;
    }

    /**
     * @return Instance of {@link  Builder}.
     */
    @NonNull
    @CanIgnoreReturnValue
    public Builder setLast(@RangeValue int last) {
      this.last = last;
      return this;
    }

    /**
     * Builds {@link IntRange} from {@link Builder}.
     *
     * @return Instance of {@link IntRange}.
     */
    @NonNull
    public IntRange build() {
      return new IntRange(this);
    }
  }
}
