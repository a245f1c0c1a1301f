/*
 * Adapts a ResponseListener to an HttpClient by passing every response argument, unchanged, to the
 * client's handleResponse.
 */
package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Forwards each response to the client.
 */
public final class ResponseForwarder implements ResponseListener {
  public final HttpClient client;

  public ResponseForwarder(HttpClient client) {
    this.client = client;
  }

  @Override
  public final void onResponse(
      final String url,
      final int statusCode,
      final Throwable error,
      final byte[] data,
      final Map<String, List<String>> headers
  ) {
    // A null error or null data is passed along as is; nothing is checked here.
    client.handleResponse(url, statusCode, error, data, headers);
  }
}
