package unnamed

/** The customer's preferred channel of a channel choice (empty text when there is none). */
interface PreferredChannelProvider {
    val preferredChannel: CharSequence
}
