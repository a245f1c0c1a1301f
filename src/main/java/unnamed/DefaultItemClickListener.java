package unnamed;

/**
 * Default click handler; the selected item is ignored.
 */
public final class DefaultItemClickListener extends Lambda implements Function1 {
   public static final DefaultItemClickListener INSTANCE = new DefaultItemClickListener();

   public DefaultItemClickListener() {
      super(1);
   }

   public final void onItemClicked(@NotNull SelectableItem it) {
      Intrinsics.p(it, "it");
   }

   @Override
   public Object invoke(Object item) {
      this.onItemClicked((SelectableItem)item);
      return Unit.INSTANCE;
   }
}
