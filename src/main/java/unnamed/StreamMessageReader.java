/*
 * Parses a single protobuf message of either payload type from a wrapped stream, passing the
 * registry returned by ExtensionRegistryLite.a(). fromBytes wraps a byte array for the same use.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads protobuf messages from an {@link InputStream}.
 */
public final class StreamMessageReader {
    public final InputStream stream;

    public StreamMessageReader(InputStream stream) {
        this.stream = stream;
    }

    /** Creates a reader from a byte array. */
    public static StreamMessageReader fromBytes(byte[] data) {
        return new StreamMessageReader(new ByteArrayInputStream(data));
    }

    public final ProtoPayload parseFirst() throws IOException {
        try {
            // The stream is closed whether parsing succeeds or fails, so only the first parse call
            // on a reader sees it open.
            return ProtoPayload.parseFrom(stream, ExtensionRegistryLite.a());
        } finally {
            stream.close();
        }
    }

    public final SecondPayload parseSecond() throws IOException {
        try {
            return SecondPayload.parseFrom(stream, ExtensionRegistryLite.a());
        } finally {
            stream.close();
        }
    }
}
