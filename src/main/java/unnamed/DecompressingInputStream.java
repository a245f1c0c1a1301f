package unnamed;

import java.io.InputStream;

/**
 * Wraps a stream with a StreamCodec. The one-argument form passes false for encode.
 */
public class DecompressingInputStream extends CodecInputStream {

    public DecompressingInputStream(InputStream inputStream) {
        this(inputStream, false);
    }

    public DecompressingInputStream(InputStream inputStream, boolean encode) {
        super(inputStream, new StreamCodec(false), encode);
    }

    /**
     * lineLength and separator are handed to the codec in place of its boolean form.
     */
    public DecompressingInputStream(InputStream inputStream, boolean encode, int lineLength, byte[] separator) {
        super(inputStream, new StreamCodec(lineLength, separator), encode);
    }
}
