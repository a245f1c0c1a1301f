package unnamed;

public final class Wrappers {
   @w68
   public static final <T> w22<T> wrap(@w68 i52<? super T> target) {
      return new rk<>(target);
   }
}
