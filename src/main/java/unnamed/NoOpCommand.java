package unnamed;

public final class NoOpCommand implements Command {
   /**
    * Has no fields and no equals override, so comparisons rely on this single shared instance.
    */
   @w68
   public static final NoOpCommand instance = new NoOpCommand();
}
