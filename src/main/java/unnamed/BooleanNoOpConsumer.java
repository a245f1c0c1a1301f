package unnamed;

/**
 * Default onEmptyChanged, so the adapter never has to check for null.
 */
public final class BooleanNoOpConsumer extends ip6 implements lu4 {
  public static final BooleanNoOpConsumer INSTANCE = new BooleanNoOpConsumer();

  public BooleanNoOpConsumer() {
    super(1);
  }

  public final void accept(boolean value) {
  }

  @Override
  public Object invoke(Object value) {
    this.accept(((Boolean) value).booleanValue());
    return lic.a;
  }
}
