package unnamed;

import androidx.annotation.NonNull;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Static factory methods for {@link b49.a} pools that create new objects on demand and reset
 * objects before they go back into the pool.
 */
public final class FactoryPools {
  /** The default pool size for the {@link #createList()} factory method. */
  public static final int DEFAULT_POOL_SIZE = 20;
  public static final String TAG = "FactoryPools";
  /**
   * Shared by every pool that needs no reset. It keeps no state, so one instance serves all
   * element types.
   */
  public static final Resetter<Object> NO_OP_RESETTER = new Resetter<Object>() {
    @Override
    public void reset(@NonNull Object object) {
      // Do nothing.
    }
  };

  /**
   * An object that exposes a pool state, which is updated when the object enters or leaves
   * a pool.
   */
  public interface Poolable {

    /** Returns the pool state of this object. */
    @NonNull
    d9b getPoolState();

  }

  /**
   * Creates instances when the pool has none to hand out.
   * @param <T> The type of object that will be produced.
   */
  public interface Factory<T> {

    /**
     * Returns a new instance.
     */
    T create();

  }

  /**
   * Resets an object before it is handed back to the pool.
   */
  public interface Resetter<T> {

    /**
     * Called with an object that is about to be released into the pool.
     */
    void reset(@NonNull T object);

  }

  /**
   * Returns a {@link b49.b} pool of the given size for {@link Poolable} objects.
   *
   * @param <T> the type of object.
   * @see #createSynchronizedPool(int, FactoryPools.Factory)
   */
  @NonNull
  public static <T extends Poolable> b49.a<T> createSimplePool(int size,
      @NonNull Factory<T> factory) {
    // Poolable objects get the no-op resetter, so only their pool state changes on acquire and
    // release.
    return withDefaultReset(new b49.b<T>(size), factory);
  }

  /**
   * Returns a {@link b49.c} pool of the given size for {@link Poolable} objects.
   *
   * @param <T> the type of object.
   * @see #createSimplePool(int, FactoryPools.Factory)
   */
  @NonNull
  public static <T extends Poolable> b49.a<T> createSynchronizedPool(int size,
      @NonNull Factory<T> factory) {
    return withDefaultReset(new b49.c<T>(size), factory);
  }

  /**
   * Returns a pool of {@link List}s with the default pool size.
   * Lists are cleared with {@link List#clear()} before they go back into the pool.
   *
   * @param <T> the type of object.
   */
  @NonNull
  public static <T> b49.a<List<T>> createList() {
    return createList(DEFAULT_POOL_SIZE);
  }

  /**
   * Returns a {@link b49.c} pool of {@link List}s with the given pool size.
   * New lists are {@link ArrayList}s; lists are cleared with {@link List#clear()} before they
   * go back into the pool.
   *
   * @param <T> the type of object.
   */
  @NonNull
  public static <T> b49.a<List<T>> createList(int size) {
    // The factory creates a new list whenever the wrapped pool returns none, so size does not cap
    // how many lists are in use at once.
    return create(new b49.c<List<T>>(size),
        new Factory<List<T>>() {
          @NonNull
          @Override
          public List<T> create() {
            return new ArrayList<>();
          }
        },
        new Resetter<List<T>>() {
          @Override
          public void reset(@NonNull List<T> object) {
            // ArrayList.clear() keeps the backing array's capacity, so a reused list can grow back
            // to its earlier size without reallocating.
            object.clear();
          }
        });
  }

  /**
   * Returns the given pool wrapped in a {@link FactoryPool} that resets nothing.
   */
  @NonNull
  public static <T extends Poolable> b49.a<T> withDefaultReset(
      @NonNull b49.a<T> pool, @NonNull Factory<T> factory) {
    return create(pool, factory, noOpResetter());
  }

  /**
   * Returns the given pool wrapped in a {@link FactoryPool} using the given {@link Factory}
   * and {@link Resetter}.
   */
  @NonNull
  public static <T> b49.a<T> create(@NonNull b49.a<T> pool,
      @NonNull Factory<T> factory, @NonNull Resetter<T> resetter) {
    return new FactoryPool<>(pool, factory, resetter);
  }

  @NonNull
  public static <T> Resetter<T> noOpResetter() {
    // The cast is unchecked but holds for any T, because this resetter never touches the object.
    @SuppressWarnings("unchecked")
    Resetter<T> result = (Resetter<T>) NO_OP_RESETTER;
    return result;
  }

  /**
   * A {@link b49.a} that wraps another pool, creates objects with a {@link Factory} when the
   * wrapped pool is empty and resets them with a {@link Resetter} on release.
   */
  public static final class FactoryPool<T> implements b49.a<T> {

    public final b49.a<T> pool;
    public final Factory<T> factory;
    public final Resetter<T> resetter;

    public FactoryPool(@NonNull b49.a<T> pool, @NonNull Factory<T> factory, @NonNull Resetter<T> resetter) {
      this.pool = pool;
      this.factory = factory;
      this.resetter = resetter;
    }

    // Takes an object from the wrapped pool, creating a new one when the pool is empty.
    @Override
    public T b() {
      // A null from the wrapped pool is taken to mean it is empty, and a new object comes from the
      // factory.
      T result = pool.b();
      if (result == null) {
        result = factory.create();
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
          Log.v(TAG, "Created new " + result.getClass());
        }
      }
      // Marks the object as out of the pool before it is handed out. Objects that are not
      // Poolable, such as pooled lists, carry no state.
      if (result instanceof Poolable) {
        Poolable poolable = ((Poolable) result);
        d9b poolState = poolable.getPoolState();
        poolState.b(false);
      }
      return result;
    }

    // Resets the object and hands it back to the wrapped pool.
    @Override
    public boolean a(@NonNull T instance) {
      // The state is set to pooled before the reset and before the wrapped pool's a() runs. It
      // therefore reads as pooled even when a() returns false.
      if (instance instanceof Poolable) {
        ((Poolable) instance).getPoolState().b(true);
      }
      resetter.reset(instance);
      // The wrapped pool's result is passed on unchanged.
      return pool.a(instance);
    }
  }
}
