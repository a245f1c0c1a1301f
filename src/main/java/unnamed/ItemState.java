/*
 * Read accessors for an item's enabled and visible flags, its label and its icon bytes.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ItemState extends MessageLiteOrBuilder {
   boolean isEnabled();

   boolean isVisible();

   String getLabel();

   ByteString getIcon();
}
