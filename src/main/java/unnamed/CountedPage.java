/*
 * Protobuf message view that exposes a page's offset, limit and total count.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface CountedPage extends MessageLiteOrBuilder {
    int getOffset();

    int getLimit();

    int getTotal();
}
