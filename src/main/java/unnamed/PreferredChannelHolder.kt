package unnamed

/** A customer or supplier with the channel documents are preferably sent through; blank when none. */
interface PreferredChannelHolder {
    val preferredChannel: CharSequence
}
