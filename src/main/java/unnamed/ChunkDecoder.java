/*
 * Collects a payload that arrives as byte chunks and turns it into a DecodedResult, either as
 * decoded UTF-8 text or as the joined raw bytes. create picks the sink from a type byte. The
 * caller then feeds each chunk to accept in arrival order and calls result at the end. The UTF-8
 * sink carries the bytes of a multibyte sequence cut at a chunk boundary over to the next chunk.
 * It reports failure as false from accept or null from result. Decoders and encoders are kept per
 * thread because CharsetDecoder and CharsetEncoder instances are stateful and not thread-safe.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CoderResult;
import java.nio.charset.CodingErrorAction;
import java.util.ArrayList;
import java.util.List;

public class ChunkDecoder {
    /**
     * accept returns false when a chunk cannot be taken, and result builds the final value from
     * every chunk accepted so far.
     */
    public interface ChunkSink {
        boolean accept(byte[] chunk);

        DecodedResult result();
    }

    public static class Utf8Decoder implements ChunkSink {
        /**
         * Holds the decoded text of all accepted chunks, in arrival order.
         */
        public StringBuilder builder = new StringBuilder();
        // if incoming byte stream splits chunk inside multibyte sequence we must buffer and resume
        public ByteBuffer pending;

        /**
         * Malformed and unmappable input is reported rather than replaced, so bad bytes make
         * decoding fail instead of producing replacement characters.
         */
        public static ThreadLocal<CharsetDecoder> DECODER = new ThreadLocal<CharsetDecoder>() {
            @Override
            public CharsetDecoder initialValue() {
                CharsetDecoder decoder = Charset.forName("UTF8").newDecoder();
                decoder.onMalformedInput(CodingErrorAction.REPORT);
                decoder.onUnmappableCharacter(CodingErrorAction.REPORT);
                return decoder;
            }
        };

        /**
         * Set up like the decoder. It is used only to check that decoded text encodes again
         * without error.
         */
        public static ThreadLocal<CharsetEncoder> ENCODER = new ThreadLocal<CharsetEncoder>() {
            @Override
            public CharsetEncoder initialValue() {
                CharsetEncoder encoder = Charset.forName("UTF8").newEncoder();
                encoder.onMalformedInput(CodingErrorAction.REPORT);
                encoder.onUnmappableCharacter(CodingErrorAction.REPORT);
                return encoder;
            }
        };

        public Utf8Decoder() {
        }

        @Override
        public boolean accept(byte[] chunk) {
            // A chunk that fails to decode is rejected with false and nothing is appended. A chunk
            // cut inside a multibyte sequence keeps its trailing bytes pending for the next chunk.
            String decoded = decodeStream(chunk);
            if(decoded != null) {
                builder.append(decoded);
            }
            else {
                return false;
            }
            return true;
        }

        @Override
        public DecodedResult result() {
            // leftover undecoded bytes mean the input was incomplete
            if(pending != null) {
                return null;
            }
            return new DecodedResult(builder.toString());
        }

        /**
         * Decodes a whole array in one call and ignores pending and builder. A truncated trailing
         * sequence counts as an error here because the one-shot decode treats the input as
         * complete.
         */
        public final String decodeChunk(byte[] data) {
            try {
                ByteBuffer buffer = ByteBuffer.wrap(data);
                return DECODER.get().decode(buffer).toString();
            } catch(CharacterCodingException ex) {
                return null;
            }
        }

        public final String decodeStream(byte[] data) {
            try {
                // Bytes held back from the previous chunk go first, so a lead byte left pending is
                // rejoined with its continuation bytes from this chunk.
                ByteBuffer buffer = prependPending(data);
                // The starting capacity is an estimate, byte count times the decoder's average
                // chars per byte. The overflow branch below grows it when the estimate is too
                // small.
                CharBuffer charBuffer = CharBuffer.allocate((int)(buffer.remaining() * DECODER.get().averageCharsPerByte()));

                CoderResult result;
                // Passing endOfInput as false lets an incomplete trailing sequence end with
                // underflow instead of being reported as malformed. isError covers both malformed
                // and unmappable results.
                while ((result = DECODER.get().decode(buffer, charBuffer, false)).isError() == false) {
                    // finished current buffer, keep the remaining bytes for the next chunk
                    if (result.isUnderflow()) {
                        if(buffer.remaining() > 0) {
                            // The buffer's position is already past the decoded bytes, so pending
                            // keeps only the unconsumed tail. When the buffer wraps the caller's
                            // array, that array must stay unchanged until the next accept.
                            pending = buffer;
                        }
                        // make sure the decoded characters encode back cleanly
                        CharBuffer utfBuffer = CharBuffer.wrap(charBuffer);
                        // A CharacterCodingException from this check is caught below, and the
                        // chunk then fails with null.
                        ENCODER.get().encode(utfBuffer);

                        ((Buffer) charBuffer).flip();
                        // flip sets the limit to the number of characters written, so toString
                        // returns only the decoded text.
                        return charBuffer.toString();
                    }
                    // allocate 2x space and reprocess
                    else if(result.isOverflow()) {
                        CharBuffer oldBuffer = charBuffer;
                        // The +1 keeps the buffer growing even from capacity 0. Example: capacity
                        // 4 becomes 9, the 4 characters already decoded are copied in, and
                        // decoding resumes where the input stopped.
                        charBuffer = CharBuffer.allocate(oldBuffer.capacity() * 2 + 1);
                        ((Buffer) oldBuffer).flip();
                        charBuffer.put(oldBuffer);
                    }
                }
                // decoding error
                return null;

            } catch(CharacterCodingException ex) {
                return null;
            }
        }

        /**
         * Returns a buffer ready for reading that holds the pending bytes followed by data, and
         * clears pending. With nothing pending it wraps data directly.
         */
        public final ByteBuffer prependPending(byte[] data) {
            Buffer pendingBuffer = pending;
            if(pendingBuffer != null) {
                ByteBuffer newBuffer = ByteBuffer.allocate(data.length + pendingBuffer.remaining());
                newBuffer.put(pending);
                // Cleared before decoding, so a new leftover tail replaces the old one instead of
                // piling onto it.
                pending = null;
                newBuffer.put(data);
                ((Buffer) newBuffer).flip();
                return newBuffer;
            }
            return ByteBuffer.wrap(data);
        }
    }

    public static class RawBytesCollector implements ChunkSink {
        /**
         * Chunks are stored by reference, not copied, so callers must not reuse a chunk array
         * before result is called.
         */
        public List<byte[]> chunks = new ArrayList<>();
        public int totalLength = 0;

        public RawBytesCollector() {
        }

        @Override
        public boolean accept(byte[] chunk) {
            chunks.add(chunk);
            // A running total past Integer.MAX_VALUE wraps to a negative number, and the array
            // allocation in result then fails.
            totalLength += chunk.length;
            return true;
        }

        @Override
        public DecodedResult result() {
            byte[] buffer = new byte[totalLength];
            int i = 0;
            // Example: chunks of 3 and 2 bytes give a 5-byte array, with the second chunk copied
            // at offset 3.
            for(int chunkId = 0; chunkId < chunks.size(); ++chunkId) {
                byte[] chunk = chunks.get(chunkId);
                System.arraycopy(chunk, 0, buffer, i, chunk.length);
                i+= chunk.length;
            }
            return new DecodedResult(buffer);
        }
    }

    public static ChunkSink create(byte type) {
        // type 2 collects raw bytes, anything else is decoded as UTF-8
        if(type == 2) {
            return new RawBytesCollector();
        }
        else {
            return new Utf8Decoder();
        }
    }
}
