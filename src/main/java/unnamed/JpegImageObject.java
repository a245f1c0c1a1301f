/*
 * Describes a JPEG file on disk as a PDF image XObject. The constructor records the file path,
 * byte length and pixel size, and a() registers a new object with the writer and fills in its
 * dictionary. writeTo streams the unchanged file bytes, which the DCTDecode filter marks as JPEG
 * data.
 */
package unnamed;

import android.graphics.BitmapRegionDecoder;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;

public class JpegImageObject extends vcd {
   public String filePath;
   public long fileLength;

   public JpegImageObject(mk8 writer, String filePath) throws IOException {
      this.filePath = filePath;
      this.b = writer;
      this.h = b06.d("" + System.currentTimeMillis());
      // Each image takes the next value of the counter a for its name.
      this.g = "/img" + ++a;
      // File.length gives 0 for a missing file. This value becomes both the /Length entry and
      // writeTo's return value.
      this.fileLength = (new File(filePath)).length();
      BitmapRegionDecoder decoder = BitmapRegionDecoder.newInstance(filePath, false);
      try {
         this.e = decoder.getWidth();
         this.f = decoder.getHeight();
      } finally {
         // Recycled in finally so the decoder's resources are released even if reading the size
         // throws.
         decoder.recycle();
      }
   }

   @Override
   public void a() {
      u06 object = this.b.f();
      this.c = object;
      this.b.d(object);
      this.c.f(this);
      // /Length is the file size taken at construction, so the file must not change before writeTo
      // copies it.
      this.c.e(" /Type /XObject\n /Subtype /Image\n /Filter /DCTDecode\n /Width " + this.e + "\n /Height " + this.f + "\n /BitsPerComponent " + Integer.toString(m) + "\n /Interpolate " + Boolean.toString(l) + "\n /ColorSpace /DeviceRGB\n /Length " + this.fileLength + "\n");
   }

   public long getLength() {
      return fileLength;
   }

   public long writeTo(OutputStream outputStream) throws IOException {
      FileInputStream input = null;

      try {
         input = new FileInputStream(this.filePath);
         // Copies the file in 15360-byte chunks until read returns -1.
         byte[] buffer = new byte[15360];

         while (true) {
            int read = input.read(buffer);
            if (read <= -1) {
               break;
            }

            outputStream.write(buffer, 0, read);
         }
      } catch (Throwable e) {
         if (input != null) {
            input.close();
         }
         throw e;
      }

      input.close();
      // Returns the recorded length, not a count of the bytes actually copied.
      return this.fileLength;
   }
}
