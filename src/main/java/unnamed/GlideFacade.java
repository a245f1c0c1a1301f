package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

/**
 * Static pass-throughs to Glide. Each getRetriever casts to AppRequestManager, so Glide must be
 * set up to return that type or a ClassCastException follows.
 */
public final class GlideFacade {

    @SuppressLint("VisibleForTests")
    @TestVisible
    public static void tearDown() {
      Glide.tearDown();
    }

    @NonNullValue
    public static Glide getGlide(@NonNullValue Context context) {
      return Glide.get(context);
    }

    @NullableValue
    public static File getPhotoCacheDir(@NonNullValue Context context) {
      // Returns null when Glide cannot provide a cache directory.
      return Glide.getPhotoCacheDir(context);
    }

    @NullableValue
    public static File getDiskCacheDir(@NonNullValue Context context, @NonNullValue String cacheName) {
      // Passes cacheName as the name of the directory inside the cache; null when it cannot be
      // provided.
      return Glide.getPhotoCacheDir(context, cacheName);
    }

    @SuppressLint("VisibleForTests")
    @TestVisible
    public static void init(@NonNullValue Context context, @NonNullValue GlideBuilder builder) {
      Glide.init(context, builder);
    }

    @Deprecated
    @SuppressLint("VisibleForTests")
    @TestVisible
    public static void tearDownGlide(Glide glide) {
      Glide.init(glide);
    }

    @SuppressLint("VisibleForTests")
    @TestVisible
    public static void clearMemory() {
      Glide.enableHardwareBitmaps();
    }

    @NonNullValue
    public static AppRequestManager getRetriever(@NonNullValue HostActivity activity) {
      return (AppRequestManager) Glide.with(activity);
    }

    @NonNullValue
    public static AppRequestManager getRetriever(@NonNullValue Activity activity) {
      return (AppRequestManager) Glide.with(activity);
    }

    @Deprecated
    @NonNullValue
    public static AppRequestManager getRetriever(@NonNullValue Fragment fragment) {
      // This takes the platform android.app.Fragment; the androidx overload is below.
      return (AppRequestManager) Glide.with(fragment);
    }

    @NonNullValue
    public static AppRequestManager getRetriever(@NonNullValue Context context) {
      // When context is an Activity, requests follow its lifecycle; an application context ties
      // them to the application.
      return (AppRequestManager) Glide.with(context);
    }

    @NonNullValue
    public static AppRequestManager getRetriever(@NonNullValue View view) {
      return (AppRequestManager) Glide.with(view);
    }

    @NonNullValue
    public static AppRequestManager getRetriever(@NonNullValue androidx.fragment.app.Fragment fragment) {
      return (AppRequestManager) Glide.with(fragment);
    }
  }
