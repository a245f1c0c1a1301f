package unnamed;
import org.apache.commons.io.IOUtils;
import org.apache.commons.io.filefilter.AbstractFileFilter;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.util.Arrays;

/**
 * Filters files using the supplied magic number.
 * <p>
 * This filter selects files by comparing the bytes at a given offset within
 * each file with the specified magic number.
 * The {@code offset} and {@code magicNumber} are passed to the constructor.
 * The {@code magicNumber} is converted to a byte array using
 * {@link String#getBytes()} using the default (platform) charset.
 * Alternatively, the byte[] constructor can be used to specify the exact byte[].
 */
public class MagicNumberFileFilter extends AbstractFileFilter implements Serializable {

    /**
     * The name is not serialVersionUID, so Java serialization does not use this value.
     */
    public static final long VERSION_ID = -547733176983104172L;

    /**
     * The magic number to search for in each file.
     */
    public final byte[] magicNumber;

    /**
     * The offset of the magic number.
     */
    public final long offset;

    /**
     * Constructs a new Magic-Number filter for a specific magic number.
     *
     * @param magicNumber The byte representation of the magic number
     * @throws IllegalArgumentException if the magic number is {@code null} or empty
     */
    public MagicNumberFileFilter(final byte[] magicNumber) {
        // Offset 0 means the magic number must appear at the very start of the file.
        this(magicNumber, 0);
    }

    /**
     * Constructs a new Magic-Number filter for a specific magic number and offset.
     *
     * @param magicNumber The byte representation of the magic number
     * @param offset      The offset in the file
     * @throws IllegalArgumentException if the magic number is {@code null}
     * @throws IllegalArgumentException if the offset is negative
     * @throws IllegalArgumentException if the magic number is empty
     */
    public MagicNumberFileFilter(final byte[] magicNumber, final long offset) {
        if (magicNumber == null) {
            throw new IllegalArgumentException("The magic number cannot be null");
        }
        if (magicNumber.length == 0) {
            throw new IllegalArgumentException("The magic number must contain at least one byte");
        }
        // A zero offset is allowed. Only negative values are rejected.
        if (offset < 0) {
            throw new IllegalArgumentException("The offset cannot be negative");
        }

        // A defensive copy, so later changes to the caller's array do not alter the filter.
        this.magicNumber = new byte[magicNumber.length];
        System.arraycopy(magicNumber, 0, this.magicNumber, 0, magicNumber.length);
        this.offset = offset;
    }

    /**
     * Constructs a new Magic-Number filter for a specific magic number.
     *
     * @param magicNumber The magic number to search for in the file
     * @throws IllegalArgumentException if the magic number is {@code null} or empty
     */
    public MagicNumberFileFilter(final String magicNumber) {
        // Offset 0 means the magic number must appear at the very start of the file.
        this(magicNumber, 0);
    }

    /**
     * Constructs a new Magic-Number filter for a specific magic number and offset.
     *
     * @param magicNumber The magic number to search for
     * @param offset      The offset in the file.
     * @throws IllegalArgumentException if the magic number is {@code null}
     * @throws IllegalArgumentException if the offset is negative
     * @throws IllegalArgumentException if the magic number is empty
     */
    public MagicNumberFileFilter(final String magicNumber, final long offset) {
        if (magicNumber == null) {
            throw new IllegalArgumentException("The magic number cannot be null");
        }
        if (magicNumber.length() == 0) {
            throw new IllegalArgumentException("The magic number must contain at least one byte");
        }
        if (offset < 0) {
            throw new IllegalArgumentException("The offset cannot be negative");
        }

        // Uses the platform default charset, so the same string can give different bytes on
        // different systems. One non-ASCII character can become several bytes.
        this.magicNumber = magicNumber.getBytes();
        this.offset = offset;
    }

    /**
     * Accepts files containing the magic number.
     * <p>
     * If the file does not exist or cannot be read the filter will return {@code false}.
     * In case of an IOException, e.g. file permissions changed while reading, the filter
     * will return {@code false} and ignore the exception.
     *
     * @param file The file to check
     * @return true if the magic number is found, otherwise false
     */
    @Override
    public boolean accept(final File file) {
        // Null files, missing files, directories and unreadable files are rejected before anything
        // is opened.
        if (file != null && file.isFile() && file.canRead()) {
            RandomAccessFile randomAccessFile = null;
            try {
                // The buffer is sized to the magic number. For example, a 4-byte magic number at
                // offset 8 is compared with file bytes 8 to 11.
                final byte[] fileBytes = new byte[magicNumber.length];
                randomAccessFile = new RandomAccessFile(file, "r");
                // Seeking past the end is allowed. read then returns -1, and a file shorter than
                // offset plus length returns fewer bytes, so both cases fail the check below.
                randomAccessFile.seek(offset);
                final int read = randomAccessFile.read(fileBytes);
                if (read != magicNumber.length) {
                    return false;
                }
                return Arrays.equals(magicNumber, fileBytes);
            } catch (final IOException ioe) {
                // Do nothing - fall through and return false
            } finally {
                // Runs on every exit path. randomAccessFile is still null here if opening the file
                // failed.
                IOUtils.closeQuietly(randomAccessFile);
            }
        }
        return false;
    }


    /**
     * Provide a String representation of this file filter.
     *
     * @return a String representation
     */
    @Override
    public String toString() {
        // The bytes are decoded with the default charset, so binary magic numbers may print as
        // replacement characters.
        return super.toString() + "(" + new String(magicNumber) + "," + offset + ")";
    }
}
