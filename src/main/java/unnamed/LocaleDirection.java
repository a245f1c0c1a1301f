package unnamed;

import org.jetbrains.annotations.NotNull;

import android.text.TextUtils;

import java.util.Locale;

/**
 * Layout direction of a {@link Locale}.
 */
public final class LocaleDirection {

  /**
   * Returns the layout direction of the given {@link Locale}.
   */
  public static final int getLayoutDirection(@NotNull Locale stranger) {
    // Returns View.LAYOUT_DIRECTION_LTR or View.LAYOUT_DIRECTION_RTL.
    return TextUtils.getLayoutDirectionFromLocale(stranger);
  }
}
