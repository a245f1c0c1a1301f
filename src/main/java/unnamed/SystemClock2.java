package unnamed;

/** Clock that uses the system clock. All methods simply delegate to system APIs. */
public class SystemClock2 implements Clock2 {
  /**
   * Wall-clock time, which jumps if the device clock is changed.
   */
  @Override
  public long currentTimeMillis() {
    return System.currentTimeMillis();
  }
}
