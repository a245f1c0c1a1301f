/*
 * IOException subtype for serialization failures, with or without a message.
 */
package unnamed;

import java.io.IOException;

public class SerializationException extends IOException {
    public static final long SERIAL_VERSION = 3500547241659379952L;

    public SerializationException() {
    }

    public SerializationException(String message) {
        super(message);
    }
}
