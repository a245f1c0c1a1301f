package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Supplies the preview ResourceProvider, declared non-null.
 */
public interface PreviewHolder {
    @NotNull
    public ResourceProvider getPreview();
}
