/*
 * Callbacks an Api.Client receives when its connection fails, succeeds, stops or is suspended.
 */
package unnamed;

public interface ClientConnectionCallbacks extends Api.Client {
  public void onConnectionFailed(ConnectionReport result);

  public void onConnected(
      com.google.android.gms.common.internal.e connectionHint, boolean allComplete);

  public void onStopped();

  public void onConnectionSuspended();
}
