package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CoderResult;
import java.nio.charset.CodingErrorAction;
import java.util.Objects;

/**
 * {@link InputStream} implementation that transforms a character stream into a byte stream using a specified
 * {@link Charset}. The input buffer size can be configured at construction time.
 * <p>
 * Instances of this class are not thread-safe.
 * </p>
 *
 */
public class ReaderInputStream extends InputStream {

    public final Reader reader;

    public final CharsetEncoder encoder;

    /**
     * CharBuffer used as input for the encoder. It should be reasonably large as we read data from the underlying
     * Reader into this buffer.
     */
    public final CharBuffer decoderIn;

    /**
     * ByteBuffer used as output for the encoder. This buffer can be small as it is only used to transfer data from the
     * encoder to the buffer provided by the caller.
     */
    public final ByteBuffer encoderOut;

    /**
     * Stays null until the first encode call, which makes fillBuffer read input on its first run.
     */
    public CoderResult coderResult;

    public boolean endOfInput;

    public static final int DEFAULT_BUFFER_SIZE = 1024;

    /**
     * Constructs a new {@code ReaderInputStream} with a default input buffer size of 1024 characters. The buffer size
     * is given in number of characters so the actual number of bytes required for the byte buffer will depend on the
     * {@link CharBuffer} size in bytes per character of the output {@link Charset}.
     *
     * @param reader
     *            the target {@link Reader}
     * @param encoder
     *            the charset encoder
     */
    public ReaderInputStream(final Reader reader, final CharsetEncoder encoder) {
        this(reader, encoder, DEFAULT_BUFFER_SIZE);
    }

    /**
     * Constructs a new {@code ReaderInputStream}. The buffer size is given in number of characters so the actual number
     * of bytes required for the byte buffer will depend on the {@link CharBuffer} size in bytes per character of the
     * output {@link Charset}.
     *
     * @param reader
     *            the target {@link Reader}
     * @param encoder
     *            the charset encoder
     * @param bufferSize
     *            the size of the input buffer in number of characters
     */
    public ReaderInputStream(final Reader reader, final CharsetEncoder encoder, final int bufferSize) {
        this.reader = reader;
        this.encoder = encoder;
        // Flipped right away so the buffer starts empty in read mode (limit 0). The first
        // fillBuffer compacts it and then reads.
        this.decoderIn = CharBuffer.allocate(bufferSize);
        this.decoderIn.flip();
        // A small 128-byte output buffer. read drains it and refills it as many times as needed.
        this.encoderOut = ByteBuffer.allocate(128);
        this.encoderOut.flip();
    }

    /**
     * Constructs a new {@code ReaderInputStream} with a default input buffer size of 1024 characters. The buffer size
     * is given in number of characters so the actual number of bytes required for the byte buffer will depend on the
     * {@link CharBuffer} size in bytes per character of the output {@link Charset}.
     *
     * @param reader
     *            the target {@link Reader}
     * @param charset
     *            the charset encoding
     */
    public ReaderInputStream(final Reader reader, final Charset charset) {
        this(reader, charset, DEFAULT_BUFFER_SIZE);
    }

    /**
     * Constructs a new {@code ReaderInputStream}. The buffer size is given in number of characters so the actual number
     * of bytes required for the byte buffer will depend on the {@link CharBuffer} size in bytes per character of the
     * output {@link Charset}.
     *
     * @param reader
     *            the target {@link Reader}
     * @param charset
     *            the charset encoding
     * @param bufferSize
     *            the size of the input buffer in number of characters
     */
    public ReaderInputStream(final Reader reader, final Charset charset, final int bufferSize) {
        // Malformed or unmappable characters are replaced rather than raising an exception.
        this(reader, charset.newEncoder().onMalformedInput(CodingErrorAction.REPLACE)
                .onUnmappableCharacter(CodingErrorAction.REPLACE), bufferSize);
    }

    /**
     * Constructs a new {@code ReaderInputStream} with a default input buffer size of 1024 characters. The buffer size
     * is given in number of characters so the actual number of bytes required for the byte buffer will depend on the
     * {@link CharBuffer} size in bytes per character of the output {@link Charset}.
     *
     * @param reader
     *            the target {@link Reader}
     * @param charsetName
     *            the charset encoding
     */
    public ReaderInputStream(final Reader reader, final String charsetName) {
        this(reader, charsetName, DEFAULT_BUFFER_SIZE);
    }

    /**
     * Constructs a new {@code ReaderInputStream}. The buffer size is given in number of characters so the actual number
     * of bytes required for the byte buffer will depend on the {@link CharBuffer} size in bytes per character of the
     * output {@link Charset}.
     *
     * @param reader
     *            the target {@link Reader}
     * @param charsetName
     *            the charset encoding
     * @param bufferSize
     *            the size of the input buffer in number of characters
     */
    public ReaderInputStream(final Reader reader, final String charsetName, final int bufferSize) {
        this(reader, Charset.forName(charsetName), bufferSize);
    }

    /**
     * Constructs a new {@code ReaderInputStream} that uses the default charset and a default input buffer size of
     * 1024 characters.
     *
     * @param reader
     *            the target {@link Reader}
     */
    public ReaderInputStream(final Reader reader) {
        this(reader, Charset.defaultCharset());
    }

    /**
     * Reads more characters when needed and encodes them into {@code encoderOut}.
     *
     * @throws IOException
     *             in case of I/O error
     */
    public final void fillBuffer() throws IOException {
        // New characters are read only at the start or after an underflow. After an overflow,
        // encoderOut was full, so pending input is encoded again once it has been drained.
        if (!endOfInput && (coderResult == null || coderResult.isUnderflow())) {
            // compact keeps characters the encoder has not consumed yet, such as a lone high
            // surrogate, and moves them to the front.
            decoderIn.compact();
            final int position = decoderIn.position();
            // Reads straight into the backing array, which leaves position unchanged, so it is
            // advanced by hand. A read of 0 characters is allowed.
            final int c = reader.read(decoderIn.array(), position, decoderIn.remaining());
            if (c == -1) {
                endOfInput = true;
            } else {
                decoderIn.position(position + c);
            }
            decoderIn.flip();
        }
        encoderOut.compact();
        // Passing endOfInput tells the encoder that no more input follows, so it deals with any
        // trailing characters.
        coderResult = encoder.encode(decoderIn, encoderOut, endOfInput);
        encoderOut.flip();
    }

    /**
     * Closes the stream. This method will cause the underlying I/O resource to close also.
     *
     * @throws IOException
     *             in case of I/O error
     */
    @Override
    public void close() throws IOException {
        // Closes the reader; any encoded bytes not yet read are dropped.
        reader.close();
    }

    /**
     * Reads the specified number of bytes into the byte array.
     *
     * @param array
     *            the byte array to read into
     * @param off
     *            the offset to start at in the byte array
     * @param len
     *            the number of bytes to read
     * @return the number of bytes read or -1 if the end of stream
     * @throws IOException
     *             if an I/O error occurs
     */
    @Override
    public int read(final byte[] array, final int off, final int len) throws IOException {
        Objects.requireNonNull(array, "Byte array must not be null");
        // off and len must lie within array; for example a 10-byte array with off 8 and len 3
        // throws.
        if (len < 0 || off < 0 || (off + len) > array.length) {
            throw new IndexOutOfBoundsException("Array Size=" + array.length + ", offset=" + off + ", length=" + len);
        }
        if (len == 0) {
            // Always return 0 if len == 0
            return 0;
        }

        int read = 0;
        int remainingLength = len;
        int currentOffset = off;

        while (remainingLength > 0) {
            if (encoderOut.hasRemaining()) {
                final int c = Math.min(encoderOut.remaining(), remainingLength);
                encoderOut.get(array, currentOffset, c);
                currentOffset += c;
                remainingLength -= c;
                read += c;
            } else {
                fillBuffer();
                // Ends the loop with a partial count once input is exhausted and no encoded bytes
                // remain.
                if (endOfInput && !encoderOut.hasRemaining()) {
                    break;
                }
            }
        }
        // Returns -1 only when no byte was copied in this call. For example, with 4 bytes left and
        // len 10, this call returns 4 and the next returns -1.
        return read == 0 && endOfInput ? -1 : read;
    }

    /**
     * Reads the data into the array, from the offset up to the length.
     *
     * @param b
     *            the byte array to read into
     * @return the number of bytes read or -1 if the end of stream
     * @throws IOException
     *             if an I/O error occurs
     */
    @Override
    public int read(final byte[] b) throws IOException {
        return read(b, 0, b.length);
    }

    /**
     * Reads a single byte from the stream.
     *
     * @return the byte read or -1 if the end of stream
     * @throws IOException
     *             if an I/O error occurs
     */
    @Override
    public int read() throws IOException {
        do {
            if (encoderOut.hasRemaining()) {
                // The mask maps the signed byte to 0..255, so a 0xFF byte is not confused with -1
                // for end of stream.
                return encoderOut.get() & 0xFF;
            }
            fillBuffer();
        } while (!endOfInput || encoderOut.hasRemaining());

        return -1;
    }

}
