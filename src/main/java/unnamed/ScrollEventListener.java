package unnamed;

import android.os.Bundle;

public interface ScrollEventListener {

      /**
       * The percentage is expected to be between 1 and 100 inclusive.
       */
      public void onGreatestScrollPercentageIncreased(
      @r46(from = 1L, to = 100L) final int greatestScrollPercentage,@c68 final Bundle customParamsBundle);

    public void onSessionEnded(final boolean analyticsEvent,@c68 final Bundle customParamsBundle);

    public void onVerticalScrollEvent(final boolean fromUserEvent, @c68 final Bundle customParamsBundle);
}
