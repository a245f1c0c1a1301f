package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * An InputStream which forwards input to a branch OutputStream
 *
 */
public class TeeInputStream extends org.apache.commons.io.input.ProxyInputStream {

    public final OutputStream branch;
    public final boolean closeBranch;

    /**
     * Constructs InputStream which forwards all reads
     * to the branch OutputStream. If the OutputStream is
     * not closed along with InputStream then user must
     * be careful to flush the OutputStream separate from
     * this InputStream.
     *
     * @param input InputStream to be wrapped
     * @param branch OutputStream which input will be forwarded
     */
    public TeeInputStream(final InputStream input, final OutputStream branch) {
        // The branch stays open when this stream closes and must be flushed and closed separately.
        this(input, branch, false);
    }

    /**
     * Constructs InputStream which forwards all reads
     * to the branch OutputStream.
     *
     * @param input InputStream to be wrapped
     * @param branch OutputStream which input will be forwarded
     * @param closeBranch OutputStream should be closed along with
     *            InputStream
     */
    public TeeInputStream(final InputStream input, final OutputStream branch, final boolean closeBranch) {
        super(input);
        this.branch = branch;
        this.closeBranch = closeBranch;
    }

    @Override
    public void close() throws IOException {
        try {
            // The finally block closes the branch even if closing the input throws.
            super.close();
        } finally {
            if (closeBranch) {
                branch.close();
            }
        }
    }

    @Override
    public int read() throws IOException {
        final int ch = super.read();
        // -1 means end of stream, and nothing is written to the branch.
        if (ch != -1) {
            branch.write(ch);
        }
        return ch;
    }

    @Override
    public int read(final byte[] bts, final int st, final int end) throws IOException {
        // The third argument is passed on as a length. Only the n bytes actually read, starting at
        // st, are copied to the branch.
        final int n = super.read(bts, st, end);
        if (n != -1) {
            branch.write(bts, st, n);
        }
        return n;
    }

    @Override
    public int read(final byte[] bts) throws IOException {
        // Copies from index 0 because the whole array was the read target.
        final int n = super.read(bts);
        if (n != -1) {
            branch.write(bts, 0, n);
        }
        return n;
    }
}
