/*
 * Input stream that passes its source through a commons-codec Base64 codec as it is read. With
 * encode false, the default, it decodes Base64 text into raw bytes.
 */
package unnamed;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.codec.binary.BaseNCodecInputStream;
import java.io.InputStream;

public class DecompressingInputStream extends BaseNCodecInputStream {

    public DecompressingInputStream(InputStream inputStream) {
        this(inputStream, false);
    }

    public DecompressingInputStream(InputStream inputStream, boolean encode) {
        super(inputStream, new Base64(false), encode);
    }

    /**
     * lineLength and separator set how the codec wraps lines of encoded output.
     */
    public DecompressingInputStream(InputStream inputStream, boolean encode, int lineLength, byte[] separator) {
        super(inputStream, new Base64(lineLength, separator), encode);
    }
}
