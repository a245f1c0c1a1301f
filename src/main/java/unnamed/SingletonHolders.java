package unnamed;

public final class SingletonHolders {
   @NotNullable
   public static final DefaultSource first;
   @NotNullable
   public static final Utf8Sizes second;

   @NotNullable
   public static final DefaultSource getFirst() {
      return first;
   }

   @NotNullable
   public static final Utf8Sizes getSecond() {
      return second;
   }

   static {
      first = DefaultSource.INSTANCE;
      second = Utf8Sizes.INSTANCE;
   }
}
