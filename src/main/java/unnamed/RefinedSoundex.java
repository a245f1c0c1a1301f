/*
 * Phonetic encoder: soundex cleans the input with s4b.a, keeps its first character, then writes
 * one code per letter from the mapping table and drops adjacent repeats. The interface methods a
 * and c both lead to soundex, and difference is handed to s4b.b.
 */
package unnamed;

import org.apache.commons.codec.EncoderException;

public class RefinedSoundex implements rdb {
    public static final String MAPPING_STRING = "01360240043788015936020505";
    public static final char[] US_ENGLISH_MAPPING = MAPPING_STRING.toCharArray();
    public static final RefinedSoundex US_ENGLISH = new RefinedSoundex();
    /**
     * Looked up by a letter's offset from 'A' after upper-casing.
     */
    public final char[] mapping;

    public RefinedSoundex() {
        this.mapping = US_ENGLISH_MAPPING;
    }

    @Override
    public Object a(Object obj) throws EncoderException {
        // Any non-String, null included, raises EncoderException.
        if (obj instanceof String) {
            return soundex((String) obj);
        }
        throw new EncoderException("Parameter supplied to RefinedSoundex encode is not of type java.lang.String");
    }

    public int difference(String str, String str2) throws EncoderException {
        return s4b.b(this, str, str2);
    }

    @Override
    public String c(String str) {
        return soundex(str);
    }

    public char mapChar(char c) {
        if (!Character.isLetter(c)) {
            // Non-letters map to code 0, which soundex never writes out.
            return (char) 0;
        }
        return this.mapping[Character.toUpperCase(c) - 'A'];
    }

    public String soundex(String str) {
        if (str == null) {
            return null;
        }
        String cleaned = s4b.a(str);
        int length = cleaned.length();
        if (length == 0) {
            return cleaned;
        }
        StringBuilder sb = new StringBuilder();
        // The first character is kept as it is, and the loop still starts at index 0, so that
        // character's code is also written right after it when nonzero.
        sb.append(cleaned.charAt(0));
        char c = '*';
        for (int i = 0; i < length; i++) {
            char mapped = mapChar(cleaned.charAt(i));
            // A code equal to the previous one is skipped, so adjacent letters with the same code
            // give one digit. A 0 is not written but still becomes the previous code, so the same
            // code after a non-letter is written again.
            if (mapped != c) {
                if (mapped != 0) {
                    sb.append(mapped);
                }
                c = mapped;
            }
        }
        return sb.toString();
    }

    /**
     * Copies the array, so later changes to chars do not affect this encoder.
     */
    public RefinedSoundex(char[] chars) {
        char[] copy = new char[chars.length];
        this.mapping = copy;
        System.arraycopy(chars, 0, copy, 0, chars.length);
    }

    public RefinedSoundex(String str) {
        this.mapping = str.toCharArray();
    }
}
