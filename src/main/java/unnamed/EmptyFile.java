package unnamed;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/**
 * Shared placeholder document with zero length and an empty name, parent path and content type.
 */
public final class EmptyFile implements PurchaseDocument {
   @w68
   public static final EmptyFile EMPTY = new EmptyFile();
   @w68
   public static final String EMPTY_NAME = "";
   @w68
   public static final String EMPTY_TYPE = "";

   @Override
   public long getLength() {
      return 0L;
   }

   @Override
   @w68
   public String getName() {
      return EMPTY_NAME;
   }

   @Override
   @w68
   public String getParentPath() {
      return "";
   }

   @Override
   @w68
   public String getContentType() {
      return EMPTY_TYPE;
   }

   @Override
   @w68
   public String getDisplayName() {
      // Derived by the shared default from the empty values above.
      return PurchaseDocument.DefaultImpls.getDisplayName(this);
   }

   @Override
   @w68
   public InputStream openStream() {
      // A new stream on each call. The first read returns -1.
      byte[] empty = new byte[0];
      return (InputStream)(new ByteArrayInputStream(empty));
   }
}
