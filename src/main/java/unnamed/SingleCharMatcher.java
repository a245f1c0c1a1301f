/*
 * Guava CharMatcher that accepts exactly one fixed character, and whose toString shows that
 * character as four hex digits.
 */
package unnamed;

import com.google.common.base.CharMatcher;

public final class SingleCharMatcher extends CharMatcher {
    public final char character;

    public SingleCharMatcher(char c) {
        this.character = c;
    }

    @Override
    public final boolean matches(char c) {
        return c == this.character;
    }

    @Override
    public final String toString() {
        // The last four slots receive the character's hex digits, lowest digit last.
        char[] hex = new char[6];
        // For 'A' (65), the digits come out '1' then '4', then '0' twice, so the last four slots
        // read "0041".
        int remaining = this.character;
        for (int i = 0; i < 4; i++) {
            hex[5 - i] = "0123456789ABCDEF".charAt(remaining & 15);
            remaining >>= 4;
        }
        return "CharMatcher.is('" + String.copyValueOf(hex) + "')";
    }
}
