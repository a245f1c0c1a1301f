package unnamed

/** A signed-in user's token, as an identity provider hands it out. */
interface BaseToken {
    /** The e-mail address of the user the token was issued to. */
    val email: String
}
