package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;

/**
 * Builds an AttachmentFile from a file, a Uri, or a labelled in-memory bitmap.
 */
public interface ImageSource {

    public @NonNull3 AttachmentFile fromFile(@NonNull3 File file);

    public @NonNull3 AttachmentFile fromUri(@NonNull3 Uri uri);

    public @NonNull3 AttachmentFile fromBitmap(@NonNull3 Bitmap bitmap, @NonNull3 String label);
}
