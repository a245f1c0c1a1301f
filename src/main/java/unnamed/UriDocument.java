/*
 * Represents a content URI as an attachment using the size, display name and MIME type gathered up
 * front by FileFactoryImpl, and calls back into the factory for virtual-document checks and stream
 * opening.
 */
package unnamed;

import android.net.Uri;

import java.io.InputStream;

public final class UriDocument implements AttachmentFile, VirtualFile {
    public final FileFactoryImpl fileFactory;
    public final String mimeType;
    public final Uri uri;
    public final long length;
    public final String name;
    public final String encodedName;

    public UriDocument(long length, String displayName, FileFactoryImpl fileFactory, String extension,
            String mimeType, Uri uri) {
        this.fileFactory = fileFactory;
        this.mimeType = mimeType;
        this.uri = uri;
        this.length = length;
        // The name must be assigned first because the encoded name below is derived from it
        // through getName; a missing display name becomes a timestamp name with the resolver's
        // extension.
        name = displayName == null ? fileFactory.buildFileName(extension) : displayName;
        encodedName = fileFactory.encodeName(getName());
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
    public boolean isVirtual() {
        // Queries the content resolver on every call rather than caching the answer.
        return fileFactory.isVirtual(uri);
    }

    @Override
    public InputStream openStream() {
        // Opens a new stream per call; a null result becomes IllegalStateException.
        InputStream stream = fileFactory.openInputStream2(uri);
        if (stream == null) {
            throw new IllegalStateException("Can not get input stream of " + String.valueOf(uri));
        }
        return stream;
    }

    @Override
    public long getLength() {
        return length;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getMimeType() {
        String type = mimeType;
        return type == null ? "" : type;
    }
}
