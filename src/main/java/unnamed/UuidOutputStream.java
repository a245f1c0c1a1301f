package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.UUID;

// Tags write failures with this stream's id so they can be told apart from other exceptions.
public class UuidOutputStream extends uf9 {
    public final Serializable uuid;

    public UuidOutputStream(OutputStream out) {
        super(out);
        // A new random id for each stream, so failures from two wrapped streams never share a tag.
        this.uuid = UUID.randomUUID();
    }

    @Override
    public void c(IOException exception) throws IOException {
        // Every IOException passed to c is rethrown wrapped together with this stream's id.
        throw new nqb(exception, this.uuid);
    }

    public boolean isTrackedException(Exception exception) {
        return nqb.c(exception, this.uuid);
    }

    public void reportException(Exception exception) throws IOException {
        nqb.d(exception, this.uuid);
    }
}
