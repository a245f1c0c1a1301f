/*
 * Holds a message's default instance with its schema string and object table, and decodes a flags
 * integer from the start of the string. Bit 0 picks the syntax and bit 1 selects message-set wire
 * format.
 */
package unnamed;

import androidx.annotation.Keep;

@Keep
public final class ProtoMessageInfo implements MessageSchemaInfo {
   public final BinaryMessage defaultInstance;
   public final String info;
   public final Object[] objects;
   public final int flags;

   public ProtoMessageInfo(BinaryMessage defaultInstance, String info, Object[] objects) {
      this.defaultInstance = defaultInstance;
      this.info = info;
      this.objects = objects;
      char first = info.charAt(0);
      if (first < '\ud800') {
         this.flags = first;
      } else {
         // Flags span several chars: each char >= 0xD800 carries 13 more bits, the last one ends the value.
         int value = first & 8191;
         int shift = 13;
         int index = 1;

         int next;
         // Chars 0xE005 then 0x0002 give 5 | 2 << 13 = 16389.
         while((next = info.charAt(index++)) >= '\ud800') {
            value |= (next & 8191) << shift;
            shift += 13;
         }

         this.flags = value | next << shift;
      }

   }

   @Override
   public boolean isMessageSetWireFormat() {
      return (this.flags & 2) == 2;
   }

   @Override
   public BinaryMessage getDefaultInstance() {
      return this.defaultInstance;
   }

   public Object[] getObjects() {
      return this.objects;
   }

   public String getInfo() {
      return this.info;
   }

   @Override
   public ProtocolVersion getSyntax() {
      return (this.flags & 1) == 1 ? ProtocolVersion.PROTO2 : ProtocolVersion.PROTO3;
   }
}
