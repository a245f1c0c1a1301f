/*
 * Writer that opens a file through openWriter and forwards every write, flush and close to the
 * OutputStreamWriter it gets back. The constructors differ only in the file form (path or File),
 * the encoding form (charset name, Charset or CharsetEncoder) and the append flag; constructors
 * without the flag overwrite the file. Each one ends in openWriter, which either returns a ready
 * writer or, on failure, closes the stream, removes a file it created and rethrows.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;

public class SafeFileWriter extends Writer {

    /**
     * Owns the open file stream; closing this writer closes the stream as well.
     */
    public final Writer delegate;

    public SafeFileWriter(String fileName, String encoding) throws IOException {
        this(new File(fileName), encoding, false);
    }

    public SafeFileWriter(String fileName, String encoding, boolean append) throws IOException {
        this(new File(fileName), encoding, append);
    }

    public SafeFileWriter(String fileName, Charset charset) throws IOException {
        this(new File(fileName), charset, false);
    }

    public SafeFileWriter(String fileName, Charset charset, boolean append) throws IOException {
        this(new File(fileName), charset, append);
    }

    public SafeFileWriter(String fileName, CharsetEncoder encoder) throws IOException {
        this(new File(fileName), encoder, false);
    }

    public SafeFileWriter(String fileName, CharsetEncoder encoder, boolean append) throws IOException {
        this(new File(fileName), encoder, append);
    }

    public SafeFileWriter(File file, String encoding) throws IOException {
        this(file, encoding, false);
    }

    /**
     * An unknown charset name fails while the writer is being built, as
     * UnsupportedEncodingException, which is an IOException.
     */
    public SafeFileWriter(File file, String encoding, boolean append) throws IOException {
        this.delegate = openWriter(file, encoding, append);
    }

    public SafeFileWriter(File file, Charset charset) throws IOException {
        this(file, charset, false);
    }

    public SafeFileWriter(File file, Charset charset, boolean append) throws IOException {
        this.delegate = openWriter(file, charset, append);
    }

    public SafeFileWriter(File file, CharsetEncoder encoder) throws IOException {
        this(file, encoder, false);
    }

    public SafeFileWriter(File file, CharsetEncoder encoder, boolean append) throws IOException {
        this.delegate = openWriter(file, encoder, append);
    }

    @Override // java.io.Writer, java.io.Closeable, java.io.Flushable
    public void close() throws IOException {
        this.delegate.close();
    }

    @Override // java.io.Writer, java.io.Flushable
    public void flush() throws IOException {
        this.delegate.flush();
    }

    @Override // java.io.Writer
    public void write(int i) throws IOException {
        this.delegate.write(i);
    }

    @Override // java.io.Writer
    public void write(char[] cbuf) throws IOException {
        this.delegate.write(cbuf);
    }

    @Override // java.io.Writer
    public void write(char[] cbuf, int off, int len) throws IOException {
        this.delegate.write(cbuf, off, len);
    }

    @Override // java.io.Writer
    public void write(String str) throws IOException {
        this.delegate.write(str);
    }

    @Override // java.io.Writer
    public void write(String str, int off, int len) throws IOException {
        this.delegate.write(str, off, len);
    }

    /**
     * Opens a writer on the file; the encoding may be a Charset, a CharsetEncoder or a charset name.
     * On failure the stream is closed and a file that did not exist before is removed again.
     */
    public static Writer openWriter(File file, Object encoding, boolean append) throws IOException {
        boolean shouldDeleteIfFailed;
        FileOutputStream fos;
        Writer writerMOSWriter;
        if (file == null) {
            throw new NullPointerException("File is missing");
        }
        if (encoding == null) {
            throw new NullPointerException("Encoding is missing");
        }
        // Checked before opening because FileOutputStream creates the file; only a file that this
        // call brought into existence is deleted on failure.
        shouldDeleteIfFailed = !file.exists();
        fos = null;
        try {
            // Without append, this truncates an existing file at once, so a later failure leaves
            // that file empty rather than deleting it.
            fos = new FileOutputStream(file, append);
            // Picks the constructor by the runtime type of encoding; any type other than Charset
            // or CharsetEncoder is cast to String, so it fails with ClassCastException.
            writerMOSWriter = encoding instanceof Charset ? new OutputStreamWriter(fos, (Charset) encoding) : encoding instanceof CharsetEncoder ? new OutputStreamWriter(fos, (CharsetEncoder) encoding) : new OutputStreamWriter(fos, (String) encoding);
        } catch (IOException e) {
            StreamHelper.closeWriterQuietly(null);
            StreamHelper.closeQuietly(fos);
            if (shouldDeleteIfFailed) {
                FileHelper.delete(file);
            }
            throw e;
        } catch (RuntimeException e2) {
            StreamHelper.closeWriterQuietly(null);
            StreamHelper.closeQuietly(fos);
            if (shouldDeleteIfFailed) {
                FileHelper.delete(file);
            }
            throw e2;
        }
        return writerMOSWriter;
    }
}
