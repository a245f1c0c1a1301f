/*
 * Holds typographic characters as named char constants for building text, plus one shared
 * INSTANCE. leftAngleQuote and rightAngleQuote use the same escapes as leftGuillemet and
 * rightGuillemet, so each pair compares equal. The four empty static methods only carry
 * annotations: the guillemet pair is marked SinceKotlin 1.6, and the angle-quote pair is marked
 * deprecated in favour of the guillemets. The methods do nothing, and calling them changes no
 * constant.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.DeprecatedSinceKotlin;
import kotlin.ReplaceWith;
import kotlin.SinceKotlin;
import kotlin.Deprecated;

public final class Typography {
  public static final char bullet = '\u2022';

  public static final char ellipsis = '\u2026';

  public static final char prime = '\u2032';

  public static final char doublePrime = '\u2033';

  public static final char euro = '\u20ac';

  public static final char trademark = '\u2122';

  public static final char almostEqual = '\u2248';

  public static final char notEqual = '\u2260';

  public static final char lessOrEqual = '\u2264';

  public static final char greaterOrEqual = '\u2265';

  /**
   * Same value as leftAngleQuote; changing one without the other breaks that pairing.
   */
  public static final char leftGuillemet = '\u00ab';

  public static final char rightGuillemet = '\u00bb';

  /**
   * A double quote written with an escape; it is the same character as an unescaped quote inside a
   * char literal.
   */
  public static final char quote = '\"';

  public static final char dollar = '$';

  public static final char ampersand = '&';

  public static final char lessThan = '<';

  public static final char greaterThan = '>';

  /**
   * A non-breaking space; text that splits on an ordinary space will not break here.
   */
  public static final char nbsp = '\u00a0';

  public static final char times = '\u00d7';

  public static final char cent = '\u00a2';

  public static final char pound = '\u00a3';

  public static final char section = '\u00a7';

  public static final char copyright = '\u00a9';

  /**
   * Kept with the same value as leftGuillemet; new code should use leftGuillemet, as the
   * annotations below direct.
   */
  public static final char leftAngleQuote = '\u00ab';

  public static final char rightAngleQuote = '\u00bb';

  public static final char registered = '\u00ae';

  public static final char degree = '\u00b0';

  public static final char plusMinus = '\u00b1';

  public static final char paragraph = '\u00b6';

  public static final char middleDot = '\u00b7';

  public static final char half = '\u00bd';

  public static final char enDash = '\u2013';

  public static final char emDash = '\u2014';

  public static final char leftSingleQuote = '\u2018';

  public static final char rightSingleQuote = '\u2019';

  public static final char singleLowQuote = '\u201a';

  public static final char leftDoubleQuote = '\u201c';

  public static final char rightDoubleQuote = '\u201d';

  public static final char doubleLowQuote = '\u201e';

  public static final char dagger = '\u2020';

  public static final char doubleDagger = '\u2021';

  /**
   * The class declares no constructor, so the default public one exists; INSTANCE is one shared
   * object, but nothing stops others from being created.
   */
  @NotNull
  public static final Typography INSTANCE = new Typography();

  // Holders for the annotations of the guillemet constants
  @SinceKotlin(version = "1.6")
  public static void leftGuillemetAnnotations() {}

  /**
   * The deprecation and its replacement expression apply to the angle-quote name; the constant
   * keeps working, and only its use is steered to leftGuillemet.
   */
  @Deprecated(message = "This constant has a typo in the name. Use leftGuillemet instead.", replaceWith = @ReplaceWith(expression = "Typography.leftGuillemet", imports = {}))
  @DeprecatedSinceKotlin(warningSince = "1.6")
  public static void leftAngleQuoteAnnotations() {}

  @SinceKotlin(version = "1.6")
  public static void rightGuillemetAnnotations() {}

  @Deprecated(message = "This constant has a typo in the name. Use rightGuillemet instead.", replaceWith = @ReplaceWith(expression = "Typography.rightGuillemet", imports = {}))
  @DeprecatedSinceKotlin(warningSince = "1.6")
  public static void rightAngleQuoteAnnotations() {}
}
