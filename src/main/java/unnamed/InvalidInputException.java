package unnamed;

public final class InvalidInputException extends Exception {
    public InvalidInputException(@NotNull String msg) {
        super(msg);
        // The null check comes after super(), because super() must be the first statement.
        Intrinsics.p(msg, "msg");
    }
}
