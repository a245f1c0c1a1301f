package unnamed;
import com.google.firebase.installations.time.Clock;

/** Clock that uses the system clock. All methods simply delegate to system APIs. */
public class SystemClock2 implements Clock {
  /**
   * Wall-clock time, which jumps if the device clock is changed.
   */
  @Override
  public long currentTimeMillis() {
    return System.currentTimeMillis();
  }
}
