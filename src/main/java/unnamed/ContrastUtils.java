package unnamed;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class ContrastUtils {
   public static final double FOUR_PERCENT = 0.04D;
   public static final double FOUR_POINT_FIVE = 4.5D;
   public static final double ONE = 1.0D;
   public static final double SEVEN = 7.0D;
   public static final double THREE = 3.0D;
   public static final double TWENTY_ONE = 21.0D;
   public static final double ZERO_POINT_FOUR = 0.4D;

   // Ratio of the lighter to the darker luminance, each offset by 5
   public static double contrastOfTones(double first, double second) {
      double lighter = Math.max(first, second);
      double darker = lighter != second ? second : first;
      // Offsetting by 5 keeps the ratio finite. Inputs 100 and 0 give 105 / 5 = 21, the maximum,
      // and equal inputs give 1.
      return (lighter + 5.0D) / (darker + 5.0D);
   }

   public static double contrastBetweenColors(double tone1, double tone2) {
      return contrastOfTones(ToneConversions.yFromLstar(tone1), ToneConversions.yFromLstar(tone2));
   }

   // Returns -1 when no darker tone reaches the ratio
   public static double solveDarkerLuma(double tone, double ratio) {
      if (!(tone < 0.0D) && !(tone > 100.0D)) {
         double lightY = ToneConversions.yFromLstar(tone);
         // This inverts the ratio formula. A light Y of 50 and a ratio of 4.5 give a dark Y of 55
         // / 4.5 - 5 ≈ 7.2.
         double darkY = (lightY + 5.0D) / ratio - 5.0D;
         if (!(darkY < 0.0D) && !(darkY > 100.0D)) {
            double realContrast = contrastOfTones(lightY, darkY);
            double delta = Math.abs(realContrast - ratio);
            // A result is rejected only when it falls short of the ratio by more than 0.04;
            // smaller misses are accepted.
            if (realContrast < ratio && delta > 0.04D) {
               return -1.0D;
            }

            // The tone is shifted 0.4 darker as a margin and then range-checked again, because the
            // shift can leave 0..100.
            double result = ToneConversions.lstarFromY(darkY) - 0.4D;
            if (!(result < 0.0D) && !(result > 100.0D)) {
               return result;
            }
         }
      }

      return -1.0D;
   }

   /**
    * A missing solution (-1) becomes tone 0.
    */
   public static double solveDarkerLumaClamped(double tone, double ratio) {
      return Math.max(0.0D, solveDarkerLuma(tone, ratio));
   }

   // Returns -1 when no lighter tone reaches the ratio
   public static double solveLighterLuma(double tone, double ratio) {
      if (!(tone < 0.0D) && !(tone > 100.0D)) {
         double darkY = ToneConversions.yFromLstar(tone);
         double lightY = (darkY + 5.0D) * ratio - 5.0D;
         if (!(lightY < 0.0D) && !(lightY > 100.0D)) {
            double realContrast = contrastOfTones(lightY, darkY);
            double delta = Math.abs(realContrast - ratio);
            if (realContrast < ratio && delta > 0.04D) {
               return -1.0D;
            }

            double result = ToneConversions.lstarFromY(lightY) + 0.4D;
            if (!(result < 0.0D) && !(result > 100.0D)) {
               return result;
            }
         }
      }

      return -1.0D;
   }

   public static double solveLighterLumaClamped(double tone, double ratio) {
      double result = solveLighterLuma(tone, ratio);
      // Any negative result, meaning no solution, becomes tone 100.
      return result < 0.0D ? 100.0D : result;
   }
}
