/*
 * Base for escapers that replace individual chars; subclasses supply escapeChar, which returns
 * null for chars kept as they are. escape scans once and returns the input string itself when
 * nothing needs escaping. At the first char that does need it, escapeSlow rebuilds the string into
 * a char buffer, copying unescaped runs in bulk and growing the buffer through growBuffer.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

@CompatibilityMarker
@MemberTargetAnnotation
public abstract class CharEscaper extends Escaper {

    /**
     * Multiple applied to the remaining input length when the destination
     * buffer has to grow.
     **/
    public static final int DEST_PAD_MULTIPLIER = 2;

    /**
     * Returns a new buffer of the given size holding the first index chars of dest.
     */
    public static char[] growBuffer(char[] dest, int index, int size) {
        // In escapeSlow a negative size arises from int overflow in the growth sum.
        if (size < 0) {
            throw new AssertionError("Cannot increase internal buffer any further");
        }
        char[] copy = new char[size];
        if (index > 0) {
            System.arraycopy(dest, 0, copy, 0, index); // copy only what we need
        }
        return copy;
    }

    @Override
    public String escape(String string) {
        Preconditions.checkNotNull(string);
        int length = string.length();
        for (int index = 0; index < length; index++) {
            char c = string.charAt(index);
            // Hands over to escapeSlow at this index. The chars before it are copied later as the
            // first unescaped run, since charsSkipped starts at 0.
            if (escapeChar(c) != null) {
                return escapeSlow(string, index);
            }
        }
        return string;
    }

    @Nullable
    public abstract char[] escapeChar(char c);

    public final String escapeSlow(String s, int index) {
        int slen = s.length();
        char[] dest = CharBuffers.acquire();
        int destSize = dest.length;
        int destIndex = 0;
        // charsSkipped marks the start of the pending run of unescaped input not yet copied into
        // dest.
        int charsSkipped = 0;
        while (index < slen) {

            char[] c = escapeChar(s.charAt(index));
            if (c != null) {
                int charsSize = c.length;

                int charsToCopy = index - charsSkipped;

                int sizeNeeded = destIndex + charsToCopy + charsSize;
                if (destSize < sizeNeeded) {
                    // Pads for the remaining input. With slen 10, index 4, destIndex 6, one
                    // pending char and a 3-char replacement, sizeNeeded is 10 and destSize becomes
                    // 10 + 2 * 6 = 22.
                    destSize = sizeNeeded + DEST_PAD_MULTIPLIER * (slen - index);
                    dest = growBuffer(dest, destIndex, destSize);
                }
                // Copy the unescaped chars that precede this one.
                if (charsToCopy > 0) {
                    s.getChars(charsSkipped, index, dest, destIndex);
                    destIndex += charsToCopy;
                }
                // An empty replacement array drops the char: nothing is written, but charsSkipped
                // still moves past it.
                if (charsSize > 0) {
                    System.arraycopy(c, 0, dest, destIndex, charsSize);
                    destIndex += charsSize;
                }
                charsSkipped = index + 1;
            }
            index++;
        }

        // Growth here is exact, because no more replacements follow the tail.
        int charsLeft = slen - charsSkipped;
        if (charsLeft > 0) {
            int sizeNeeded = destIndex + charsLeft;
            if (destSize < sizeNeeded) {
                destSize = sizeNeeded;
                dest = growBuffer(dest, destIndex, destSize);
            }
            s.getChars(charsSkipped, slen, dest, destIndex);
            destIndex += charsLeft;
        }
        return new String(dest, 0, destIndex);
    }
}
