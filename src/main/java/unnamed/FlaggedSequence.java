package unnamed;

/**
 * A text that carries a yes/no flag besides its characters, such as the resend dialog's email
 * with its "save as the customer's new email" box.
 */
public interface FlaggedSequence {
    boolean isFlagged();
}
