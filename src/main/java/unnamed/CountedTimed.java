/*
 * Protobuf message read view exposing a count and a millisecond time.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface CountedTimed extends MessageLiteOrBuilder {

    public int getCount();
    public long getTimeMillis();
}
