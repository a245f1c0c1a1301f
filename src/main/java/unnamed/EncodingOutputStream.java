/*
 * An output stream that Base64-encodes every byte written to it before passing the result to the
 * wrapped stream, using Commons Codec's streaming encoder.
 */
package unnamed;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.codec.binary.BaseNCodecOutputStream;
import java.io.OutputStream;

public class EncodingOutputStream extends BaseNCodecOutputStream {

	public EncodingOutputStream(OutputStream outputStream) {
		this(outputStream, true);
	}

	public EncodingOutputStream(OutputStream outputStream, boolean closeParent) {
		// Uses the standard Base64 alphabet, not the URL-safe one.
		super(outputStream, new Base64(false), true);
	}

	public EncodingOutputStream(OutputStream outputStream, boolean closeParent, int mode, byte[] keyBytes) {
		super(outputStream, new Base64(mode, keyBytes), true);
	}

}
