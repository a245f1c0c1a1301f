/*
 * Creates an AttachmentFile from a File, a Uri, or a Bitmap plus label, all non-null in and out.
 */
package unnamed;

import androidx.annotation.NonNull;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;

public interface ImageSource {

    public @NonNull AttachmentFile fromFile(@NonNull File file);

    public @NonNull AttachmentFile fromUri(@NonNull Uri uri);

    public @NonNull AttachmentFile fromBitmap(@NonNull Bitmap bitmap, @NonNull String label);
}
