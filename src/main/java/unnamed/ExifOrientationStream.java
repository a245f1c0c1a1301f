/*
 * Wraps an input stream and splices a fixed header plus one orientation byte into it after the
 * first two bytes of the source. Positions 0 and 1 come from the wrapped stream, positions 2 up to
 * ORIENTATION_OFFSET - 1 come from EXIF_HEADER, and position ORIENTATION_OFFSET is the orientation
 * byte. Later reads continue from the source at its third byte. bytesRead is the one position
 * counter that both read overloads and skip keep in step, so mark and reset are refused.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ExifOrientationStream extends FilterInputStream {
    public static final byte[] EXIF_HEADER = {
            (byte) 0xFF, (byte) 0xE1, 0,
            28, 'E', 'x', 'i', 'f', 0, 0,
            'M', 'M', 0, 0, 0, 0, 0, 8, 0, 1, 1, 0x12, 0, 2, 0, 0, 0, 1, 0 // Orientation tag value appended after this.
    };
    public static final int APP1_MARKER_LENGTH = 2;
    public static final int EXIF_HEADER_LENGTH = EXIF_HEADER.length;
    /**
     * The splice starts after the two source bytes, so the orientation byte sits just past the
     * header, shifted by APP1_MARKER_LENGTH.
     */
    public static final int ORIENTATION_OFFSET = EXIF_HEADER_LENGTH + APP1_MARKER_LENGTH;

    public final byte orientation;
    /**
     * Counts bytes handed out, both spliced and from the source, and decides which of the three
     * regions the next read comes from.
     */
    public int bytesRead;

    public ExifOrientationStream(InputStream in, int orientation) {
        super(in);
        // Only -1 through 8 are accepted before the value is narrowed to a byte.
        if (orientation < -1 || orientation > 8) {
            throw new IllegalArgumentException("Cannot add invalid orientation: " + orientation);
        }
        this.orientation = (byte) orientation;
    }

    @Override
    public void mark(int readlimit) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    @Override
    public int read() throws IOException {
        int value;
        if (bytesRead >= 2 && bytesRead <= ORIENTATION_OFFSET) {
            if (bytesRead == ORIENTATION_OFFSET) {
                value = orientation;
            } else {
                // Header index is the position minus the two source bytes; the 0xFF mask keeps the
                // result in 0..255 as the read() contract requires.
                value = EXIF_HEADER[bytesRead - 2] & 0xFF;
            }
        } else {
            value = super.read();
        }

        // End of stream does not advance the counter.
        if (value != -1) {
            ++bytesRead;
        }
        return value;
    }

    @Override
    public void reset() throws IOException {
        throw new UnsupportedOperationException();
    }

    @Override
    public long skip(long n) throws IOException {
        long skipped = super.skip(n);
        if (skipped > 0) {
            // Skipped source bytes count as positions, so the splice point stays aligned with what
            // the caller has consumed.
            bytesRead += (int) skipped;
        }
        return skipped;
    }

    @Override
    public int read(@NonNull byte[] buffer, int byteOffset, int byteCount)
            throws IOException {
        int count;
        if (bytesRead > ORIENTATION_OFFSET) {
            count = super.read(buffer, byteOffset, byteCount);
        } else if (bytesRead == ORIENTATION_OFFSET) {
            buffer[byteOffset] = orientation;
            count = 1;
        } else if (bytesRead < APP1_MARKER_LENGTH) {
            // Reads at most up to position 2, so a bulk read never runs past the splice point into
            // source bytes.
            count = super.read(buffer, byteOffset, APP1_MARKER_LENGTH - bytesRead);
        } else {
            // Copies only up to the orientation position, so bulk reads stop at that boundary: at
            // bytesRead 2 with byteCount 1000, count is ORIENTATION_OFFSET - 2 and the next call
            // returns the orientation byte alone.
            count = Math.min(ORIENTATION_OFFSET - bytesRead, byteCount);
            System.arraycopy(EXIF_HEADER, bytesRead - APP1_MARKER_LENGTH, buffer, byteOffset, count);
        }

        if (count > 0) {
            bytesRead += count;
        }

        return count;
    }
}
