/*
 * Network client that, once connected, reads everything the server sends as text in the client's
 * charset and returns it as a single string.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import org.apache.commons.net.SocketClient;

public final class StreamTextReader extends SocketClient {

    public static final int DEFAULT_MODE = 13;
    /**
     * Reads happen 64 characters at a time; the StringBuilder starts with the same capacity and
     * grows as needed.
     */
    public final char[] buffer = new char[64];

    public StreamTextReader() {
        setDefaultPort(13);
    }

    public String readAll() throws IOException {
        StringBuilder sb = new StringBuilder(this.buffer.length);
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(this._input_, getCharset()));
        while (true) {
            char[] cArr = this.buffer;
            int i = bufferedReader.read(cArr, 0, cArr.length);
            // The loop stops at the first read that returns no characters, which here means end of
            // stream (-1). readAll therefore returns only once the server ends the stream.
            if (i > 0) {
                sb.append(this.buffer, 0, i);
            } else {
                return sb.toString();
            }
        }
    }
}
