package unnamed;

public class CharStringUtils {

  /**
   * Returns 0 when either string is empty. Otherwise it counts the chars of str accepted by the
   * set built from ch.
   */
  public static int countMatches(String str, String ch){
    if(!keb.q0(str) && !keb.q0(ch)){
      return countMatchesAny(str, new String[]{ch});
    }
    return 0;
  }

  public static int countMatchesAny(String str, String[] chars) {
    if (keb.q0(str) || xw.z0(chars)) {
      return 0;
    }

    int    count   = 0;
    qf1    charSet = qf1.e(chars);
    char[] chs     = str.toCharArray();
    for (char ch : chs) {
      if (charSet.b(ch)) {
        count++;
      }
    }
    return count;
  }

  /**
   * Returns str unchanged, null included, when either argument is empty.
   */
  public static String removeChars(String str, String ch){
    if(!keb.q0(str) && !keb.q0(ch)){
      return removeCharsAny(str, new String[]{ch});
    }
    return str;
  }

public static String removeCharsAny(String str, String[] chars) {
  if (keb.q0(str) || xw.z0(chars)) {
    return str;
  }

  return filterChars(str, chars, false);
}

  public static qf1 createCharSet(String[] chars) {
    if (chars == null) {
      return null;
    }

    return new qf1(chars);
  }

  /**
   * Take in a string and return new string via specify chars which is also specified in the array of keeps.
   *
   * @param str the string to convert
   * @param ch the char to put into a new string
   * @return converted string
   */
public static String keepChars(String str, String ch){
    // A null str stays null, but an empty ch gives "" rather than str, the reverse of removeChars.
    if (str == null) {
      return null;
    }

    if (str.length() == 0 || keb.q0(ch)) {
      return "";
    }

    return keepCharsAny(str, new String[]{ch});
}


/**
 * Take in a string and return new string via specified chars which is also specified in the array of keeps.
 *
 * @param str   the string to convert
 * @param chars the char array to put into a new string
 * @return converted string
 */
public static String keepCharsAny(String str, String[] chars) {
  if (str == null) {
    return null;
  }

  if (str.length() == 0 || xw.z0(chars)) {
    return "";
  }

  return filterChars(str, chars, true);
}

  /**
   * isKeep true keeps the chars the set accepts; false drops them.
   */
  public static String filterChars(String str, String[] keep, boolean isKeep) {
    qf1    charSet = qf1.e(keep);
    mbb    buffer  = new mbb(str.length());
    char[] chs     = str.toCharArray();
    for (char ch : chs) {
      if (charSet.b(ch) == isKeep) {
        buffer.a(ch);
      }
    }
    return buffer.toString();
  }

/**
 * Collapses runs of a repeated char only for chars in the set: squeeze("aaabb  c", "a") gives "abb
 * c".
 */
public static String squeeze(String str, String ch){
  if(!keb.q0(str) && !keb.q0(ch)){
    return squeezeChars(str, new String[]{ch});
  }
  return str;
}

/**
 * Take in a string and return a new string via specified char in squeezed
 *
 * @param str   the string to convert
 * @param chars the char array to put into a new string
 * @return converted string
 */
public static String squeezeChars(String str, String[] chars) {
  if (keb.q0(str) || xw.z0(chars)) {
    return str;
  }

  qf1 chrset = qf1.e(chars);
  mbb b = new mbb(str.length());
  char[] chs = str.toCharArray();

  final int sz    = chs.length;
  // The i == 0 test keeps the first char even when it is a space in the set, since lastCh starts
  // as ' '.
  char      lastCh = ' ';
  for (int i = 0; i < sz; i++) {
    char ch = chs[i];
    if (!chrset.b(ch) || (ch != lastCh || i == 0))  {
      b.a(ch);
      lastCh = ch;
    }
  }
  return b.toString();
}

/**
 * searchChars and replaceChars must be non-null whenever str is non-empty.
 */
public static String replaceChars(String str, String searchChars, String replaceChars) {
  if (keb.q0(str)) {
    return str;
  }

  mbb buffer = new mbb(str.length());
  char[] chars = str.toCharArray();
  char[] repl = replaceChars.toCharArray();
  final int sz = chars.length;
  // A search char positioned past the end of replaceChars maps to its last char: ("abc", "abc",
  // "xy") gives "xyy".
  final int len = replaceChars.length() - 1;
  for (int i = 0; i < sz; i++) {
    final int index = searchChars.indexOf(chars[i]);
    if (index != -1) {
      if (len >= 0) {
        buffer.a(repl[index > len ? len : index]);
      }
    } else {
      buffer.a(chars[i]);
    }
  }
  return buffer.toString();
}
}
