package unnamed

/** Text that remembers whether it was cleared; signalChars takes the flag over from such values. */
interface ClearedState {
    val cleared: Boolean
}
