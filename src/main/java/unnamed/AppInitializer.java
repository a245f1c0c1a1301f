package unnamed;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;

import androidx.startup.InitializationProvider;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.startup.Initializer;
import androidx.startup.StartupException;

/**
 * Initializes the {@link Initializer} components declared in the application's manifest,
 * together with their dependencies.
 * <p>
 * Each component is initialized at most once, regardless of how many components depend on it.
 */
@SuppressWarnings("unused")
public final class AppInitializer {

  public static final String TAG = "Startup";
  public static final Object LOCK = new Object();
  public static volatile AppInitializer sInstance;
  @NonNull
  public final Context mContext;
  @NonNull
  public final Set<Class<? extends Initializer<?>>> mDiscovered;
  @NonNull
  public final Map<Class<?>, Object> mInitialized;

  public AppInitializer(@NonNull Context context) {
    mContext = context.getApplicationContext();
    mDiscovered = new HashSet<>();
    mInitialized = new HashMap<>();
  }

  @NonNull
  public static AppInitializer getInstance(@NonNull Context context) {
    if (sInstance == null) {
      synchronized (LOCK) {
        if (sInstance == null) {
          sInstance = new AppInitializer(context);
        }
      }
    }
    return sInstance;
  }

  public static void setInstance(@NonNull AppInitializer initializer) {
    synchronized (LOCK) {
      sInstance = initializer;
    }
  }

  /**
   * Discovers all the {@link Initializer}s declared for the initialization provider
   * and initializes them in the order of their dependencies.
   */
  public void discoverAndInitialize() {
    try {
      TraceHelper.beginSection(TAG);
      ComponentName provider = new ComponentName(mContext.getPackageName(),
          InitializationProvider.class.getName());
      ProviderInfo providerInfo = mContext.getPackageManager()
          .getProviderInfo(provider, PackageManager.GET_META_DATA);
      Bundle metadata = providerInfo.metaData;
      discoverComponents(metadata);
    } catch (PackageManager.NameNotFoundException exception) {
      throw new StartupException(exception);
    } finally {
      TraceHelper.endSection();
    }
  }

  /**
   * Discovers {@link Initializer}s present in the manifest metadata and initializes them.
   */
  @SuppressWarnings("unchecked")
  public void discoverComponents(@Nullable Bundle metadata) {
    String startup = mContext.getString(StartupResources.Strings.androidx_startup);
    if (metadata != null) {
      try {
        Set<Class<?>> initializing = new HashSet<>();
        for (String key : metadata.keySet()) {
          String value = metadata.getString(key, /* defaultValue= */ null);
          if (startup.equals(value)) {
            Class<?> clazz = Class.forName(key);
            if (Initializer.class.isAssignableFrom(clazz)) {
              Class<? extends Initializer<?>> component = (Class<? extends Initializer<?>>) clazz;
              mDiscovered.add(component);
            }
          }
        }
        for (Class<? extends Initializer<?>> component : mDiscovered) {
          doInitialize(component, initializing);
        }
      } catch (ClassNotFoundException exception) {
        throw new StartupException(exception);
      }
    }
  }

  /**
   * Initializes the component specified by type.
   *
   * @noinspection unchecked
   */
  @NonNull
  public <T> T getInitialized(@NonNull Class<? extends Initializer<?>> type) {
    synchronized (LOCK) {
      // If it has already been initialized, or is in the process of being
      // initialized.
      T initialized = (T) mInitialized.get(type);
      if (initialized != null) {
        return initialized;
      } else {
        initialized = doInitialize(type, new HashSet<>());
        return initialized;
      }
    }
  }

  @SuppressWarnings({"unchecked", "TryFinallyCanBeTryWithResources"})
  @NonNull
  public final <T> T doInitialize(@NonNull Class<? extends Initializer<?>> component,
      @NonNull Set<Class<?>> initializing) {
    boolean traceEnabled = TraceHelper.isEnabled();
    try {
      if (traceEnabled) {
        TraceHelper.beginSection(component.getSimpleName());
      }
      if (initializing.contains(component)) {
        String message = String.format("Cannot initialize %s. Cycle detected.", component.getName());
        throw new IllegalStateException(message);
      }
      T result;
      if (!mInitialized.containsKey(component)) {
        initializing.add(component);
        try {
          Initializer<?> instance = component.getDeclaredConstructor().newInstance();
          List<Class<? extends Initializer<?>>> dependencies = instance.dependencies();
          // Initialize all dependencies.
          if (!dependencies.isEmpty()) {
            for (Class<? extends Initializer<?>> dependency : dependencies) {
              if (!mInitialized.containsKey(dependency)) {
                doInitialize(dependency, initializing);
              }
            }
          }
          result = (T) instance.create(mContext);
          initializing.remove(component);
          mInitialized.put(component, result);
        } catch (Throwable exception) {
          throw new StartupException(exception);
        }
      } else {
        result = (T) mInitialized.get(component);
      }
      return result;
    } finally {
      TraceHelper.endSection();
    }
  }

  /**
   * Gets an instance of {@link Initializer} based on
   * {@link Class}.
   */
  @NonNull
  public <T> T get(@NonNull Class<? extends Initializer<T>> type) {
    return getInitialized(type);
  }

  /**
   * Determines if a {@link Initializer} was discovered in the manifest.
   *
   * @param component The type of {@link Initializer}.
   * @return {@code true} if {@link Initializer} was discovered, {@code false} otherwise.
   */
  public boolean isDiscovered(@NonNull Class<? extends Initializer<?>> component) {
    return mDiscovered.contains(component);
  }
}
