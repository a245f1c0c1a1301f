/*
 * Supplies the event store's current schema version as an Integer, read again from
 * EventStoreModule on each get, through one shared instance that is created when InstanceHolder is
 * first used.
 */
package unnamed;

public final class IntegerProvider implements ValueFactory<Integer> {

  public static IntegerProvider getInstance() {
    return IntegerProvider.InstanceHolder.getInstance();
  }

  public static int getCurrent() {
    return EventStoreModule.getSchemaVersion();
  }

  @Override
  public Integer get() {
    return getCurrent();
  }

  public static final class InstanceHolder {
    public static final IntegerProvider INSTANCE = new IntegerProvider();

    public static IntegerProvider getInstance() {
      return InstanceHolder.INSTANCE;
    }
  }
}
