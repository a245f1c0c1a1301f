package unnamed;

/**
 * Default onChange, so changes can be reported before a listener is set.
 */
public final class SelectionNoOpConsumer extends ip6 implements lu4 {
  public static final SelectionNoOpConsumer INSTANCE = new SelectionNoOpConsumer();

  public SelectionNoOpConsumer() {
    super(1);
  }

  public final void accept(VatSelection it) {
  }

  @Override
  public Object invoke(Object value) {
    this.accept((VatSelection) value);
    return lic.a;
  }
}
