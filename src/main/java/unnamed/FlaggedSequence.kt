package unnamed

/**
 * A text answer with a yes/no choice made alongside it, e.g. the e-mail address typed in the
 * resend dialog together with "save as the customer's new address".
 */
interface FlaggedSequence : CharSequence {
    fun isFlagged(): Boolean
}
