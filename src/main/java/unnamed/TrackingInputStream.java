/*
 * Proxy stream that wraps every IOException from the underlying stream together with this
 * instance's random id. That lets later handlers tell this stream's errors apart from others.
 */
package unnamed;
import org.apache.commons.io.input.ProxyInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.UUID;

public class TrackingInputStream extends ProxyInputStream {
  /**
   * A fresh random UUID for each instance, used as the tag carried by wrapped errors.
   */
  public final Serializable instanceId = UUID.randomUUID();

  public TrackingInputStream(InputStream in) {
    super(in);
  }

  @Override
  public void handleIOException(IOException e) throws IOException {
    // Wraps the exception together with this stream's id.
    throw new IoWrapperException(e, instanceId);
  }

  public boolean isIgnorableError(Throwable e) {
    return IoWrapperException.isWrappedFrom(e, instanceId);
  }

  public void reportError(Throwable e) throws IOException {
    // Delegates to IoWrapperException, matching by this instance's id.
    IoWrapperException.rethrowIfMatches(e, instanceId);
  }
}
