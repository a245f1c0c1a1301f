/*
 * Adapts an r3f to oif: b(index) returns source.c(index) and zza returns source.x(), adding no
 * checks of its own.
 */
package unnamed;

public final class ProtoByteSource implements oif {
    public final r3f source;

    public ProtoByteSource(r3f source) {
        this.source = source;
    }

    @Override
    public final byte b(int index) {
        return this.source.c(index);
    }

    @Override
    public final int zza() {
        return this.source.x();
    }
}
