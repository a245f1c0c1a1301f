/*
 * Builds attachment objects from files, bitmaps and URIs, and provides the name encoding, resolver
 * queries and stream opening those objects call back into. fromUri sends content URIs to
 * contentUriToDocument, which gathers MIME type, size and display name for a UriDocument; other
 * URIs become files through fromFile. Exceptions caught in encodeName and openInputStream2 are
 * rethrown unchecked through sneakyThrow.
 */
package unnamed;

import kotlin.Pair;
import kotlin.text.StringsKt;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.webkit.MimeTypeMap;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public final class FileFactoryImpl implements ImageSource {
    public final Context context;

    public FileFactoryImpl(Context context) {
        this.context = context;
    }

    @Override
    public AttachmentFile fromFile(File file) {
        String name = file.getName();
        String fileName = name == null ? "" : name;
        return new FileDocument(fileName, this, file);
    }

    @Override
    public AttachmentFile fromBitmap(Bitmap bitmap, String name) {
        String candidate;
        if (!StringsKt.isBlank(name)) {
            candidate = name;
        } else {
            candidate = null;
        }
        // A blank name falls back to the current time in milliseconds plus ".jpg", but
        // BitmapDocument still receives the raw name for encoding.
        String fileName = candidate == null ? System.currentTimeMillis() + ".jpg" : candidate;
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // JPEG at quality 100; if compression fails the shared EmptyFile.EMPTY is returned and no
        // document is built.
        if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)) {
            return EmptyFile.EMPTY;
        }
        ByteArrayInputStream inputStream = new ByteArrayInputStream(stream.toByteArray());
        return new BitmapDocument(fileName, inputStream, this, name, stream);
    }

    @Override
    public AttachmentFile fromUri(Uri uri) {
        String uriString = uri.toString();
        if (StringsKt.contains(uriString, "content://", false)) {
            return contentUriToDocument(uri);
        }
        // Only the file scheme contributes just its path; any other URI is used whole as a path,
        // and a missing file raises IllegalStateException.
        File file = new File("file".equals(uri.getScheme()) ? uri.getPath() : uri.toString());
        if (!file.exists()) {
            throw new IllegalStateException("Not found file " + uri);
        }
        return fromFile(file);
    }

    public final String encodeName(String name) {
        try {
            // Replace every character outside the allowed set with '-'
            String sanitized = StringsKt.trim(new kotlin.text.Regex("[^a-zA-Z0-9._\\-]").replace(name, "-")).toString();
            // For example "my photo.jpg" becomes "my-photo.jpg"; only an empty result falls back
            // to the millisecond time. Every kept character is a letter, digit, dot, underscore or
            // hyphen, which URLEncoder leaves unchanged.
            if (sanitized.length() <= 0) {
                sanitized = null;
            }
            String encoded = URLEncoder.encode(sanitized == null ? String.valueOf(System.currentTimeMillis()) : sanitized,
                    StandardCharsets.UTF_8.toString());
            return encoded;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final AttachmentFile contentUriToDocument(Uri uri) {
        String type = context.getContentResolver().getType(uri);
        // The resolver may report no type, in which case the extension is empty.
        String extensionFromMimeType = MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
        String extension = extensionFromMimeType == null ? "" : extensionFromMimeType;
        Pair<Long, String> metadata = queryMetadata(uri);
        long length = metadata.getFirst().longValue();
        String displayName = metadata.getSecond();
        return new UriDocument(length, displayName, this, extension, type, uri);
    }

    public final String buildFileName(String extension) {
        // For example "pdf" gives the millisecond time followed by ".pdf"; a blank extension gives
        // the bare number.
        if (StringsKt.isBlank(extension)) {
            return String.valueOf(System.currentTimeMillis());
        }
        return System.currentTimeMillis() + "." + extension;
    }

    public final InputStream openInputStream2(Uri uri) {
        try {
            ContentResolver contentResolver = context.getContentResolver();
            // Non-virtual URIs are opened directly; only virtual documents go through the
            // typed-descriptor path below.
            if (!isVirtual(uri)) {
                return context.getContentResolver().openInputStream(uri);
            }
            // 1 = read permission flag
            contentResolver.takePersistableUriPermission(uri, 1);
            // Lists every stream type the provider offers; with none, null is returned, which
            // UriDocument.openStream turns into IllegalStateException.
            String[] streamTypes = contentResolver.getStreamTypes(uri, "*/*");
            FileInputStream stream = null;
            if (streamTypes == null || streamTypes.length == 0) {
                return null;
            }
            // Opens the first offered type; a null descriptor yields null, and if creating the
            // stream fails the descriptor is closed before the error propagates.
            AssetFileDescriptor descriptor = contentResolver.openTypedAssetFileDescriptor(uri, streamTypes[0], null);
            if (descriptor != null) {
                try {
                    stream = descriptor.createInputStream();
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        kotlin.io.CloseableKt.closeFinally(descriptor, e);
                    }
                }
            }
            return stream;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final boolean isVirtual(Uri uri) {
        boolean documentUri = DocumentsContract.isDocumentUri(context, uri);
        if (!documentUri) {
            return false;
        }
        // A missing cursor or an empty result counts as no flags.
        Cursor cursor = context.getContentResolver().query(uri, new String[]{"flags"}, null, null, null);
        int flags;
        if (cursor != null) {
            flags = cursor.moveToFirst() ? cursor.getInt(0) : 0;
            cursor.close();
        } else {
            flags = 0;
        }
        // The virtual flag counts only from API 24, so older devices get false.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && (flags & DocumentsContract.Document.FLAG_VIRTUAL_DOCUMENT) != 0;
    }

    public final Pair<Long, String> queryMetadata(Uri uri) {
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        if (cursor == null) {
            return new Pair<>(0L, null);
        }
        // A missing column gives index -1; then, or with no row, size becomes 0 and the name null,
        // which UriDocument replaces with a generated name.
        int sizeIndex = cursor.getColumnIndex("_size");
        int nameIndex = cursor.getColumnIndex("_display_name");
        boolean hasRow = cursor.moveToFirst();
        long size = hasRow && sizeIndex >= 0 ? cursor.getLong(sizeIndex) : 0L;
        String displayName = hasRow && nameIndex >= 0 ? cursor.getString(nameIndex) : null;
        cursor.close();
        return new Pair<>(size, displayName);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
