package unnamed;

import java.io.OutputStream;

public class EncodingOutputStream extends CodecOutputStream {

	/**
	 * Passes closeParent true, so closing this stream also closes outputStream.
	 */
	public EncodingOutputStream(OutputStream outputStream) {
		this(outputStream, true);
	}

	public EncodingOutputStream(OutputStream outputStream, boolean closeParent) {
		super(outputStream, new StreamCodec(false), closeParent);
	}

	public EncodingOutputStream(OutputStream outputStream, boolean closeParent, int mode, byte[] keyBytes) {
		super(outputStream, new StreamCodec(mode, keyBytes), closeParent);
	}

}
