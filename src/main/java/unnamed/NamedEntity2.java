/*
 * Protobuf message view that exposes a name string and a ByteString identifier.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface NamedEntity2 extends MessageLiteOrBuilder {

    public String getName();

    public ByteString getIdentifier();
}
