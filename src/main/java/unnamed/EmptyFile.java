/*
 * A shared AttachmentFile with no content: zero length, an empty name, type and parent path, and a
 * stream that ends at once.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public final class EmptyFile implements AttachmentFile {
   @NotNull
   public static final EmptyFile EMPTY = new EmptyFile();
   @NotNull
   public static final String EMPTY_NAME = "";
   @NotNull
   public static final String EMPTY_TYPE = "";

   @Override
   public long getLength() {
      return 0L;
   }

   @Override
   @NotNull
   public String getName() {
      return EMPTY_NAME;
   }

   @NotNull
   public String getParentPath() {
      return "";
   }

   @Override
   @NotNull
   public String getMimeType() {
      return EMPTY_TYPE;
   }

   @Override
   @NotNull
   public String getEncodedName() {
      // The empty name needs no encoding.
      return EMPTY_NAME;
   }

   @Override
   @NotNull
   public InputStream openStream() {
      // A new stream is made on each call, so every caller starts fresh and gets end of stream on
      // its first read.
      byte[] empty = new byte[0];
      return (InputStream)(new ByteArrayInputStream(empty));
   }

   @Override
   @NotNull
   public String getExtension() {
      // Delegates to the interface's DefaultImpls with this instance.
      return AttachmentFile.DefaultImpls.getExtension(this);
   }
}
