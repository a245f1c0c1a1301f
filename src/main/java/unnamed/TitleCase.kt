/*
 * Title-cases one char: when uppercasing gives several chars, as ß gives SS, the result is Ss,
 * except U+0149, which stays uppercase.
 */
package unnamed

import java.util.Locale

internal fun toTitleCase(char: Char): String {
    val uppercasedChar = char.toString().uppercase(Locale.ROOT)
    val uppercasedString = if (uppercasedChar.length > 1) {
        if (char == '\u0149') uppercasedChar
        else uppercasedChar[0] + uppercasedChar.substring(1).lowercase(Locale.ROOT)
    } else char.titlecaseChar().toString()
    return uppercasedString
}
