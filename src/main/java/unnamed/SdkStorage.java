package unnamed;

/** The SDK's document storage. */
public final class SdkStorage {

    public SdkStorage() {
    }
}
