/*
 * Contract for a message that can report its serialized size and write itself to streams, a coded
 * output, a byte array or a BinaryPart. It also hands back its parser and its builders. The nested
 * Builder merges content from another message, bytes, BinaryParts, streams or coded input, each
 * optionally with a ResultSink, and then builds a message.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface ProtoMessage extends ProtoMessageOrBuilder {
   MessageParser<? extends ProtoMessage> getParser();

   int getSerializedSize();

   Builder newBuilderForType();

   void writeTo(OutputStream output) throws IOException;

   Builder toBuilder();

   BinaryPart toByteString();

   void writeDelimitedTo(OutputStream output) throws IOException;

   void writeTo(CodedOutput output) throws IOException;

   byte[] toByteArray();

   /**
    * Builders are Cloneable. Each mergeFrom and clear returns a Builder so calls can chain, while
    * mergeDelimitedFrom returns a boolean instead.
    */
   public interface Builder extends ProtoMessageOrBuilder, Cloneable {
      boolean mergeDelimitedFrom(InputStream input) throws IOException;

      Builder mergeFrom(byte[] data, ResultSink sink) throws InvalidMessageException;

      Builder mergeFrom(ProtoMessage other);

      Builder mergeFrom(CodedInput input) throws IOException;

      Builder mergeFrom(InputStream input) throws IOException;

      Builder getDefaultInstanceForType();

      Builder mergeFrom(CodedInput input, ResultSink sink) throws IOException;

      Builder mergeFrom(InputStream input, ResultSink sink) throws IOException;

      Builder clear();

      Builder mergeFrom(byte[] data, int offset, int length) throws InvalidMessageException;

      boolean mergeDelimitedFrom(InputStream input, ResultSink sink) throws IOException;

      ProtoMessage build();

      Builder mergeFrom(byte[] data, int offset, int length, ResultSink sink) throws InvalidMessageException;

      ProtoMessage buildPartial();

      Builder mergeFrom(byte[] data) throws InvalidMessageException;

      Builder mergeFrom(BinaryPart data) throws InvalidMessageException;

      Builder mergeFrom(BinaryPart data, ResultSink sink) throws InvalidMessageException;
   }
}
