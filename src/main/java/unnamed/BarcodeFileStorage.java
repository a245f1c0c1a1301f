package unnamed;

/** Where the barcode scanner keeps its files. */
public final class BarcodeFileStorage {

    public BarcodeFileStorage() {
    }
}
