/*
 * Static forwarding helpers that build Text values from a ByteBuffer, a whole byte array or a
 * slice of one, and that write a Text to a CodedOutput. Each method passes its arguments unchanged
 * to the matching Text method.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class MessageParsing {
  public static Text parseFrom(ByteBuffer source) {
    return Text.wrapBuffer(source);
  }

  public static Text parseFromBytes(byte[] source) {
    return Text.wrapBytes(source);
  }

  public static void writeTo(Text message,
      CodedOutput destination) throws IOException {
    message.writeTo(destination);
  }

  public static Text parseFromBytesRange(byte[] source,
      int sourceOffset,
      int expectedBytesConsumed) {
    return Text.wrapBytesRange(source, sourceOffset, expectedBytesConsumed);
  }
}
