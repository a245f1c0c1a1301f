package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Message;
import androidx.annotation.DoNotInline;

/** Helper for accessing features in {@link Message}. */
public final class MessageCompat {
  /**
   * These are public, non-volatile statics. Once one is cleared, calls below API 22 stop trying
   * for the rest of the process.
   */
  public static boolean sTrySetAsynchronous = true;
  public static boolean sTryIsAsynchronous = true;

  /**
   * Returns whether the message is asynchronous. Below API 22 the call is still tried once;
   * if it is missing, false is returned from then on.
   */
  @SuppressLint("NewApi")
  public static boolean isAsynchronous(@NonNull Message message) {
    // From API 22 the call is made directly, with no catch around it.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
      return Api22Impl.isAsynchronous(message);
    } else if (sTryIsAsynchronous) {
      try {
        return Api22Impl.isAsynchronous(message);
      } catch (NoSuchMethodError e) {
        // Remembers the failure, so every later call returns false without retrying.
        sTryIsAsynchronous = false;
      }
    }
    return false;
  }

  /**
   * Sets whether the message is asynchronous. Below API 22 the call is still tried once;
   * if it is missing, nothing is done from then on.
   */
  @SuppressLint("NewApi")
  public static void setAsynchronous(@NonNull Message message, boolean async) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
      Api22Impl.setAsynchronous(message, async);
    } else if (sTrySetAsynchronous) {
      try {
        Api22Impl.setAsynchronous(message, async);
      } catch (NoSuchMethodError e) {
        // After this, later calls below API 22 do nothing.
        sTrySetAsynchronous = false;
      }
    }
  }

  /**
   * The direct Message calls are kept here so that the outer methods can catch NoSuchMethodError
   * around them.
   */
  @RequiresApi(22)
  public static class Api22Impl {
    @DoNotInline
    public static boolean isAsynchronous(Message message) {
      return message.isAsynchronous();
    }

    @DoNotInline
    public static void setAsynchronous(Message message, boolean async) {
      message.setAsynchronous(async);
    }

  }
}
