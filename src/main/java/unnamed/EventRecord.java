/*
 * Immutable record of a named event with a start and an end time, built through AutoValue: callers
 * get a Builder from builder(), set the name, start and end, and call build.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class EventRecord {

  /**
   * Builder for {@link EventRecord}.
   */
  @AutoValue.Builder
  public abstract static class Builder {

    @NonNull
    public abstract Builder setName(@NonNull String name);

    /**
     * Times are long values in milliseconds, as the parameter names state.
     */
    @NonNull
    public abstract Builder setStartTime(long startTimeMillis);

    @NonNull
    public abstract Builder setEndTime(long endTimeMillis);

    /**
     * Builds the new instance.
     *
     * @return The new instance.
     */
    @NonNull
    public abstract EventRecord build();
  }

  @NonNull
  public static Builder builder() {
    return new AutoValue_EventRecord.Builder();
  }

  @NonNull
  public abstract String getName();

  @NonNull
  public abstract long getStartTime();

  @NonNull
  public abstract long getEndTime();

  @NonNull
  public abstract Builder getStatus();
}
