/*
 * Network helpers on top of BaseComponent. One checks connectivity through the system
 * ConnectivityManager, and another drains an HttpURLConnection's response body into a byte array.
 * The component reports itself as not retryable.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import androidx.annotation.WorkerThread;

public final class HttpFetcher extends BaseComponent {

    public HttpFetcher(ComponentHost host) {
        super(host);
    }

    @Override
    public final boolean isRetryable() {
        return false;
    }

    /**
     * Returns true only when an active network exists and is connected. checkInitialized runs
     * first. A missing ConnectivityManager and a SecurityException both give false.
     */
    public final boolean isNetworkAvailable() {
        checkInitialized();
        ConnectivityManager connectivityManager = (ConnectivityManager) getContext().getSystemService("connectivity");
        NetworkInfo networkInfo = null;
        if (connectivityManager != null) {
            try {
                networkInfo = connectivityManager.getActiveNetworkInfo();
            } catch (SecurityException e) {
                // Treated as no active network.
            }
        }
        return networkInfo != null && networkInfo.isConnected();
    }

    @WorkerThread
    public static byte[] readAllBytes(HttpURLConnection httpURLConnection) throws IOException {
        InputStream inputStream = null;
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            inputStream = httpURLConnection.getInputStream();
            byte[] buffer = new byte[1024];
            while (true) {
                int read = inputStream.read(buffer);
                if (read > 0) {
                    byteArrayOutputStream.write(buffer, 0, read);
                } else {
                    return byteArrayOutputStream.toByteArray();
                }
            }
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
    }

    /**
     * Any failure, including a checked IOException, reaches the caller as the original throwable,
     * neither wrapped nor declared.
     */
    public static byte[] readResponseBytes(HttpFetcher fetcher, HttpURLConnection connection) {
        try {
            return readAllBytes(connection);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is. The
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
