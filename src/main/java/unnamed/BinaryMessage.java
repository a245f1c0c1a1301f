/*
 * Declares a serializable message and its builder. A message writes itself as bytes, to a stream
 * or to a CodedOutput, and reports its encoded size. A builder gathers fields by merging from
 * another message or from encoded input, then produces a message with build or buildPartial.
 * newBuilderForType and toBuilder lead from a message to a builder, and build leads back to a
 * message.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Interface for binary serializable messages.
 */
public interface BinaryMessage extends MessageBase {
    ImmutableBytes toByteString();
    
    byte[] toByteArray();
    
    void writeTo(OutputStream output)
            throws IOException;
    
    void writeTo(CodedOutput output)
            throws IOException;
    
    int getSerializedSize();
    
    void writeDelimitedTo(OutputStream output)
            throws IOException;
    
    BinaryMessageBuilder newBuilderForType();
    
    BinaryMessageBuilder toBuilder();
    
    MessageParser<? extends BinaryMessage> getParserForType();
    
    /**
     * Builder for {@link BinaryMessage} instances.
     */
    interface BinaryMessageBuilder extends MessageBase,
            java.lang.Cloneable {
        BinaryMessageBuilder clear();
        
        BinaryMessage build();
        
        BinaryMessage buildPartial();
        
        BinaryMessageBuilder copyBuilder();
        
        /**
         * Every mergeFrom overload returns a BinaryMessageBuilder, so merge calls can be chained.
         */
        BinaryMessageBuilder mergeFrom(BinaryMessage msg);
        
        /**
         * The stream and CodedInput overloads throw IOException, while the byte array and
         * ImmutableBytes overloads declare only InvalidMessageException.
         */
        BinaryMessageBuilder mergeFrom(InputStream input, ExtensionRegistry extensions)
                throws IOException;
        
        boolean mergeDelimitedFrom(InputStream input)
                throws IOException;
        
        boolean mergeDelimitedFrom(InputStream input, ExtensionRegistry extensions)
                throws IOException;
        
        BinaryMessageBuilder mergeFrom(InputStream input)
                throws IOException;
        
        BinaryMessageBuilder mergeFrom(byte[] data, int off, int len)
                throws InvalidMessageException;
        
        BinaryMessageBuilder mergeFrom(byte[] data)
                throws InvalidMessageException;
        
        BinaryMessageBuilder mergeFrom(byte[] data, int off, int len, ExtensionRegistry extensions)
                throws InvalidMessageException;
        
        BinaryMessageBuilder mergeFrom(byte[] data, ExtensionRegistry extensions)
                throws InvalidMessageException;
        
        BinaryMessageBuilder mergeFrom(ImmutableBytes data)
                throws InvalidMessageException;
        
        BinaryMessageBuilder mergeFrom(ImmutableBytes data, ExtensionRegistry extensions)
                throws InvalidMessageException;
        
        BinaryMessageBuilder mergeFrom(CodedInput data)
                throws IOException;
        
        BinaryMessageBuilder mergeFrom(CodedInput data, ExtensionRegistry extensions)
                throws IOException;
    }
}
