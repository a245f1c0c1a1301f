package unnamed;

public final class UnclosableResource extends CloseableResource {
    /** Always fails with a NullPointerException. */
    @Override
    public final void close() {throw null;}

    /** Finalization does nothing. */
    @Override
    public final void finalize() {}
}
