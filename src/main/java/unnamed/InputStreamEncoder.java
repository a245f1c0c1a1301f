/*
 * Glide encoder that copies an InputStream into a file through a pooled buffer and returns whether
 * the copy finished. IO failures are logged at debug level and reported as false rather than
 * thrown. The input stream is left open; only the file stream is closed here.
 */
package unnamed;

import androidx.annotation.NonNull;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

/**
 * Writes the contents of an {@link InputStream} to a file using {@link java.io.FileOutputStream#write(byte[], int, int)}.
 */
public class InputStreamEncoder implements Encoder<InputStream> {

    public static final String TAG = "StreamEncoder";
    public final ArrayPool bytePool;

    public InputStreamEncoder(ArrayPool bytePool) {
        this.bytePool = bytePool;
    }

    @Override
    public boolean encode(@NonNull InputStream data, @NonNull File file, @NonNull Options options) {
        OutputStream os = null;
        boolean success = false;
        // 64 KB buffer.
        byte[] buffer = bytePool.get(65536, byte[].class);
        try {
            os = new FileOutputStream(file);
            int len = 0;
            while ((len = data.read(buffer)) != -1) {
                os.write(buffer, 0, len);
            }

            // Closing inside the try means a failure while closing also counts as failure; the
            // second close in finally then has no effect.
            os.close();
            success = true;
        } catch (IOException e) {
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    // Do nothing.
                }
            }
            // The buffer returns to the pool on every path, success or failure, so nothing may
            // keep a reference to it after this method.
            bytePool.put(buffer);
        }
        return success;
    }
}
