package unnamed;

import org.apache.commons.codec.DecoderException;

public class UrlDecoder {

    /**
     * Returns the numeric value of {@code b} read as a radix 16 digit;
     * throws if {@code b} is not such a digit.
     */
    public static int hexDigitValue(byte b) throws DecoderException {
        // Accepts 0-9 and a-f in either case. Any other byte gives -1 and throws.
        int value = Character.digit((char) b, 16);
        if (value == -1) {
            throw new DecoderException("Invalid URL encoding: not a valid digit (radix "
                    + 16 + "): " + b);
        }
        return value;
    }

}
