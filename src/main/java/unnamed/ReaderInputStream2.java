/*
 * Turns a Reader into an InputStream by encoding its characters with a CharsetEncoder. read pulls
 * chars into charBuffer, encodes them into byteBuffer and copies the bytes out. Once the reader is
 * exhausted, read flushes the encoder and then reports end of stream. charBuffer stays in read
 * mode with its free space after the limit. byteBuffer is filled while encoding and drained while
 * needFlush is set.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CoderResult;
import java.nio.charset.CodingErrorAction;
import java.util.Arrays;

@NonPortable
@FileFacade
public final class ReaderInputStream2 extends InputStream {
   public final Reader reader;
   public final CharsetEncoder encoder;
   public final byte[] singleByte;
   public CharBuffer charBuffer;
   public ByteBuffer byteBuffer;
   public boolean endOfInput;
   public boolean needFlush;
   public boolean finished;

   /**
    * Malformed or unmappable characters are replaced rather than reported, so this constructor
    * yields an encoder that does not return error results.
    */
   public ReaderInputStream2(Reader reader, Charset charset, int bufferSize) {
      this(reader, charset.newEncoder()
    		  .onMalformedInput(CodingErrorAction.REPLACE)
    		  .onUnmappableCharacter(CodingErrorAction.REPLACE), bufferSize);
   }

   public ReaderInputStream2(Reader reader, CharsetEncoder charsetEncoder, int bufferSize) {
      singleByte = new byte[1];
      this.reader = Preconditions.checkNotNull(reader);
      this.encoder = Preconditions.checkNotNull(charsetEncoder);
      Preconditions.checkArgument(bufferSize > 0, "bufferSize must be positive: %s", bufferSize);
      charsetEncoder.reset();
      // Flipping the empty buffer sets position and limit to 0: read mode with nothing pending and
      // all capacity free after the limit.
      BufferCompat.flip(charBuffer = CharBuffer.allocate(bufferSize));
      byteBuffer = ByteBuffer.allocate(bufferSize);
   }

   @Override
   public void close() throws IOException {
      this.reader.close();
   }

   /**
    * Counts free space after the limit, unlike Buffer.remaining, which counts unread chars.
    */
   public static int remaining(Buffer buffer) {
      return buffer.capacity() - buffer.limit();
   }

   public final void fillCharBuffer() throws IOException {
      // With no room left, chars already encoded are compacted away first; the buffer is doubled
      // only when none were consumed. For example, capacity 4, position 2, limit 4 compacts to
      // position 0, limit 2, leaving 2 free.
      if (remaining(this.charBuffer) == 0) {
         if (this.charBuffer.position() > 0) {
            BufferCompat.flip(this.charBuffer.compact());
         } else {
            this.charBuffer = expandBuffer(this.charBuffer);
         }
      }

      int limit = this.charBuffer.limit();
      int read = this.reader.read(this.charBuffer.array(), limit, remaining(this.charBuffer));
      if (read == -1) {
         this.endOfInput = true;
      } else {
         BufferCompat.limit(this.charBuffer, limit + read);
      }
   }

   public static CharBuffer expandBuffer(CharBuffer charBuffer) {
      CharBuffer expanded = CharBuffer.wrap(Arrays.copyOf(charBuffer.array(), charBuffer.capacity() * 2));
      BufferCompat.position(expanded, charBuffer.position());
      BufferCompat.limit(expanded, charBuffer.limit());
      return expanded;
   }

   /**
    * An overflow with nothing written means the next encoded unit does not fit, so the empty
    * buffer is swapped for one twice as large. Otherwise the bytes are marked for draining.
    */
   public final void flushByteBuffer(boolean bufferFull) {
	   BufferCompat.flip(byteBuffer);
	   if (bufferFull && byteBuffer.remaining() == 0) {
		   byteBuffer = ByteBuffer.allocate(byteBuffer.capacity() * 2);
	   } else {
		   this.needFlush = true;
	   }
   }

   public final int drainBytes(byte[] b, int off, int len) {
      len = Math.min(len, this.byteBuffer.remaining());
      this.byteBuffer.get(b, off, len);
      return len;
   }

   @Override
   public int read() throws IOException {
      final int p;
      if (this.read(this.singleByte) == 1) {
    	  p = ByteConversions.toUnsignedInt(this.singleByte[0]);
      } else {
    	  p = -1;
      }

      return p;
   }

   @Override
   public int read(byte[] b, int offset, int len) throws IOException {
      Preconditions.checkPositionIndexes(offset, offset + len, b.length);
      if (len == 0) {
         return 0;
      } else {
         // If the reader has already ended, this call goes straight to flushing the encoder.
         boolean flushing = this.endOfInput;
         int total = 0;

         while(true) {
            // Hand out already encoded bytes before encoding more.
            if (this.needFlush) {
               total += this.drainBytes(b, offset + total, len - total);
               if (total == len || this.finished) {
            	   // Returns -1 only when encoding has finished and nothing was copied in this
            	   // call.
            	   return total <= 0 ? -1 : total;
               }

               this.needFlush = false;
               BufferCompat.clear(this.byteBuffer);
            }

            while(true) {
               CoderResult result;
               if (this.finished) {
                  result = CoderResult.UNDERFLOW;
               } else if (flushing) {
                  result = this.encoder.flush(this.byteBuffer);
               } else {
                  result = this.encoder.encode(this.charBuffer, this.byteBuffer, this.endOfInput);
               }

               // The output is full, so encoding stops and the loop returns to drain it, or
               // retries with the larger buffer.
               if (result.isOverflow()) {
                  this.flushByteBuffer(true);
                  break;
               }

               if (result.isUnderflow()) {
                  // The encoder's flush is complete, so the last bytes are queued for draining and
                  // later calls return -1.
                  if (flushing) {
                     this.finished = true;
                     this.flushByteBuffer(false);
                     break;
                  }

                  if (this.endOfInput) {
                     flushing = true;
                  } else {
                     this.fillCharBuffer();
                  }
                  continue;
               }

               if (result.isError()) {
                  // throwException always throws, so the return is never reached.
                  result.throwException();
                  return 0;
               }
            }
         }
      }
   }
}
