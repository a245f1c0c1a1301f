package unnamed;

/** Source of the SDK's documents in its document store. */
public final class SdkDocumentSource {

    public SdkDocumentSource() {
    }
}
