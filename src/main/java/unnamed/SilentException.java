package unnamed;

public final class SilentException extends Exception {
   @NonNull3
   public static final SilentException INSTANCE = new SilentException();
}
