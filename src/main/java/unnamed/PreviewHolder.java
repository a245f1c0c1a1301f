/*
 * Interface exposing a non-null ResourceProvider through getPreview.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface PreviewHolder {
    @NonNull
    public ResourceProvider getPreview();
}
