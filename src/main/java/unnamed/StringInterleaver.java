/*
 * Builds a string by alternating characters from two strings, starting with the first. For
 * example, "ace" and "bd" give "abcde".
 */
package unnamed;

public final class StringInterleaver {

    public static String interleave(String string, String _string) {
        // The first string must be equal in length to the second or exactly one character longer;
        // any other difference throws.
        if (string.length() - _string.length() < 0 || string.length() - _string.length() > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }

        StringBuilder sb = new StringBuilder(string.length() + _string.length());

        for (int i = 0; i < string.length(); i++) {
            sb.append(string.charAt(i));
            // When the first string is longer, its last character is appended with no partner.
            if (_string.length() > i) { // Check index is not out of bounds.
                sb.append(_string.charAt(i));
            }
        }

        return sb.toString();
    }
}
