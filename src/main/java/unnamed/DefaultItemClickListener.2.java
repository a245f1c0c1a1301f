package unnamed;

// Default click listener that ignores the event.
public final class DefaultItemClickListener extends Lambda implements Function1 {
   /**
    * Shared no-op listener; invoke casts its argument to ClickEvent, so other types throw
    * ClassCastException.
    */
   public static final DefaultItemClickListener INSTANCE = new DefaultItemClickListener();

    public DefaultItemClickListener() {
      super(1);
   }

   @Override
    public Object invoke(Object value) {
       onItemClick((ClickEvent) value);
       return Unit2.INSTANCE;
   }

   public final void onItemClick(@NonNull3 ClickEvent it) {
      Intrinsics.checkNotNullParameter(it, "it");
   }
}
