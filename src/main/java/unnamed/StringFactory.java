/*
 * Factory for the String returned by EventStoreModule.getDatabaseName, handed out as one shared
 * instance from SingletonHolder. get delegates to provideString. That check fails with the stated
 * message when the name is null, so get never returns null.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public final class StringFactory implements Factory<String> {
  @Override
  public String get() {
    return provideString();
  }

  public static StringFactory create() {
    return SingletonHolder.getInstance();
  }

  public static String provideString() {
    return Preconditions.checkNotNull(
        EventStoreModule.getDatabaseName(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class SingletonHolder {
    public static final StringFactory INSTANCE = new StringFactory();

    public static StringFactory getInstance() {
      return INSTANCE;
    }
  }
}
