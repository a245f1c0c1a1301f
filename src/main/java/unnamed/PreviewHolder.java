package unnamed;

/**
 * Supplies the preview ResourceProvider, declared non-null.
 */
public interface PreviewHolder {
    @NotNullRef
    public ResourceProvider getPreview();
}
