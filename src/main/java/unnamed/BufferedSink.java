/*
 * Declares a buffered byte sink that is also an NIO WritableByteChannel. Writes of byte arrays,
 * ByteStrings, Sources, strings in UTF-8 or a given Charset, and integer values return the sink
 * itself, so calls can be chained. getBuffer exposes an okio Buffer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.channels.WritableByteChannel;
import java.nio.charset.Charset;
import kotlin.DeprecationLevel;
import kotlin.ReplaceWith;
import okio.Buffer;
import okio.Sink;
import kotlin.Deprecated;
import okio.ByteString;
import okio.Source;

public interface BufferedSink extends Sink, WritableByteChannel {
   @NotNull
   Buffer getBuffer();

   @NotNull
   BufferedSink write(@NotNull byte[] source) throws IOException;

   @NotNull
   BufferedSink write(@NotNull byte[] source, int offset, int byteCount) throws IOException;

   @NotNull
   BufferedSink write(@NotNull ByteString byteString) throws IOException;

   @NotNull
   BufferedSink write(@NotNull ByteString byteString, int offset, int byteCount) throws IOException;

   /**
    * Unlike the other writes, this returns a long count rather than the sink, so it ends a call
    * chain. It takes the whole Source without a byteCount.
    */
   long writeAll(@NotNull Source source) throws IOException;

   /**
    * Takes an explicit byteCount, unlike writeAll, and returns the sink so more writes can follow.
    */
   @NotNull
   BufferedSink write(@NotNull Source source, long byteCount) throws IOException;

   @NotNull
   BufferedSink writeUtf8(@NotNull String string) throws IOException;

   @NotNull
   BufferedSink writeUtf8(@NotNull String string, int start, int end) throws IOException;

   @NotNull
   BufferedSink Q2(int value) throws IOException;

   @NotNull
   BufferedSink writeString(@NotNull String string, @NotNull Charset charset) throws IOException;

   @NotNull
   BufferedSink writeString(@NotNull String string, int start, int end, @NotNull Charset charset) throws IOException;

   @NotNull
   BufferedSink writeByte(int value) throws IOException;

   @NotNull
   BufferedSink writeShort(int value) throws IOException;

   @NotNull
   BufferedSink s2(int value) throws IOException;

   @NotNull
   BufferedSink writeInt(int value) throws IOException;

   @NotNull
   BufferedSink y0(int value) throws IOException;

   @NotNull
   BufferedSink writeLong(long value) throws IOException;

   @NotNull
   BufferedSink D0(long value) throws IOException;

   @NotNull
   BufferedSink X1(long value) throws IOException;

   @NotNull
   BufferedSink f3(long value) throws IOException;

   @Override
   void flush() throws IOException;

   @NotNull
   BufferedSink O0() throws IOException;

   @NotNull
   BufferedSink s() throws IOException;

   @NotNull
   OutputStream outputStream();

   /**
    * Deprecated at WARNING level, so existing calls still compile with a warning. The ReplaceWith
    * hint points tools to the buffer property, which is getBuffer().
    */
   @Deprecated(level = DeprecationLevel.WARNING, message = "moved to val: use getBuffer() instead", replaceWith = @ReplaceWith(expression = "buffer", imports = {}))
   @NotNull
   Buffer buffer();
}
