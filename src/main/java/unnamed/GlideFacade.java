/*
 * Static pass-throughs to Glide's singleton entry points, giving callers one class for setup,
 * teardown, cache directories and request managers. Every getRetriever overload hands its argument
 * to Glide.with and casts the result to AppRequestManager, so it relies on Glide being set up to
 * produce that subclass; otherwise the cast throws ClassCastException. The test hooks carry
 * @VisibleForTesting with the matching lint warning suppressed.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;
import androidx.annotation.VisibleForTesting;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class GlideFacade {

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void tearDown() {
      Glide.tearDown();
    }

    @NonNull
    public static Glide getGlide(@NonNull Context context) {
      // Glide.get builds the singleton from the context on first use and returns that same
      // instance afterwards.
      return Glide.get(context);
    }

    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context) {
      return Glide.getPhotoCacheDir(context);
    }

    @Nullable
    public static File getDiskCacheDir(@NonNull Context context, @NonNull String cacheName) {
      // Returns the named subdirectory under Glide's cache location, or null when no cache
      // directory can be resolved.
      return Glide.getPhotoCacheDir(context, cacheName);
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void init(@NonNull Context context, @NonNull GlideBuilder builder) {
      // Sets up the singleton from the given builder in place of the default configuration.
      Glide.init(context, builder);
    }

    @Deprecated
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void tearDownGlide(Glide glide) {
      Glide.init(glide);
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void enableHardwareBitmaps() {
      Glide.enableHardwareBitmaps();
    }

    @NonNull
    public static AppRequestManager getRetriever(@NonNull HostActivity activity) {
      // Java picks this overload over the Activity one whenever the argument's static type is
      // HostActivity, since it is the more specific match.
      return (AppRequestManager) Glide.with(activity);
    }

    @NonNull
    public static AppRequestManager getRetriever(@NonNull Activity activity) {
      return (AppRequestManager) Glide.with(activity);
    }

    @Deprecated
    @NonNull
    public static AppRequestManager getRetriever(@NonNull Fragment fragment) {
      // Takes the platform android.app.Fragment; the androidx Fragment overload below covers the
      // other fragment type.
      return (AppRequestManager) Glide.with(fragment);
    }

    @NonNull
    public static AppRequestManager getRetriever(@NonNull Context context) {
      // For a plain Context, Glide chooses the request manager by what the context is, falling
      // back to the application-wide one.
      return (AppRequestManager) Glide.with(context);
    }

    @NonNull
    public static AppRequestManager getRetriever(@NonNull View view) {
      // Glide binds the request to the fragment or activity it finds for the view, when there is
      // one.
      return (AppRequestManager) Glide.with(view);
    }

    @NonNull
    public static AppRequestManager getRetriever(@NonNull androidx.fragment.app.Fragment fragment) {
      return (AppRequestManager) Glide.with(fragment);
    }
  }
