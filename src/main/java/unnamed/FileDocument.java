/*
 * Exposes a file on disk as an attachment, with the display name, encoded name and MIME type fixed
 * at construction from the given name.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URLConnection;

public final class FileDocument implements AttachmentFile {
    public final File file;
    public final String mimeType;
    public final String encodedName;
    public final String name;

    public FileDocument(String name, FileFactoryImpl fileFactory, File file) {
        this.file = file;
        String guessedType = URLConnection.guessContentTypeFromName(name);
        // An unknown extension gives an empty MIME type rather than null.
        mimeType = guessedType == null ? "" : guessedType;
        encodedName = fileFactory.encodeName(name);
        this.name = name;
    }

    @Override
    public String getEncodedName() {
        return encodedName;
    }

    @Override
    public String getExtension() {
        return AttachmentFile.DefaultImpls.getExtension(this);
    }

    @Override
    public InputStream openStream() {
        // Opens a new FileInputStream on each call, which the caller must close; a
        // FileNotFoundException is rethrown unchecked.
        try {
            return new FileInputStream(file);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public long getLength() {
        // File.length gives 0 for a missing file instead of failing.
        return file.length();
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getMimeType() {
        return mimeType;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
