/*
 * Wraps an in-memory image as an attachment: the compressed bytes sit in a ByteArrayOutputStream
 * and are read through a ByteArrayInputStream over a copy of them, both built by
 * FileFactoryImpl.fromBitmap. The MIME type is guessed once from the name, the encoded name comes
 * from the factory, and close releases both streams.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URLConnection;

public final class BitmapDocument implements AttachmentFile, AutoCloseable {
    public final String name;
    public final ByteArrayInputStream inputStream;
    public final FileFactoryImpl fileFactory;
    public final String originalName;
    public final ByteArrayOutputStream outputStream;
    public final String mimeType;

    public BitmapDocument(String name, ByteArrayInputStream inputStream, FileFactoryImpl fileFactory,
            String originalName, ByteArrayOutputStream outputStream) {
        this.name = name;
        this.inputStream = inputStream;
        this.fileFactory = fileFactory;
        this.originalName = originalName;
        this.outputStream = outputStream;
        // Only the name's extension is used for the guess; an unknown extension yields an empty
        // string rather than null.
        String guessedType = URLConnection.guessContentTypeFromName(name);
        mimeType = guessedType == null ? "" : guessedType;
    }

    @Override
    public String getEncodedName() {
        return fileFactory.encodeName(originalName);
    }

    @Override
    public String getExtension() {
        return AttachmentFile.DefaultImpls.getExtension(this);
    }

    @Override
    public InputStream openStream() {
        // The same stream instance is returned on every call, so bytes one caller reads are gone
        // for the next.
        return inputStream;
    }

    @Override
    public void close() {
        StreamUtils.closeQuietly(inputStream);
        StreamUtils.closeQuietly(outputStream);
    }

    @Override
    public long getLength() {
        long length = 0L;
        try {
            // available() counts the bytes not yet read, so the reported length shrinks as the
            // stream is consumed; any error leaves it at 0.
            length = inputStream.available();
        } catch (Throwable e) {}
        return length;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getMimeType() {
        return mimeType;
    }
}
