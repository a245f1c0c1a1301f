/*
 * Concrete stream source that sets mode 7 on construction and exposes the inherited input stream.
 */
package unnamed;

import java.io.InputStream;

public final class StreamSource extends BaseStreamSource {

  public static final int DEFAULT_MODE = 7;

  public StreamSource() {
    setMode(DEFAULT_MODE);
  }

  /**
   * @return the underlying input stream
   */
  public InputStream getInputStream() {
    return super.inputStream;
  }
}
