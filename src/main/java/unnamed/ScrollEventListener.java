/*
 * Callbacks for scroll tracking, each given a non-null Bundle of custom parameters. The greatest
 * percentage is annotated to the range 1 to 100.
 */
package unnamed;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import android.os.Bundle;

public interface ScrollEventListener {

      public void onGreatestScrollPercentageIncreased(
      @IntRange(from = 1L, to = 100L) final int greatestScrollPercentage,@NonNull final Bundle customParamsBundle);

    public void onSessionEnded(final boolean analyticsEvent,@NonNull final Bundle customParamsBundle);

    public void onVerticalScrollEvent(final boolean fromUserEvent, @NonNull final Bundle customParamsBundle);
}
