package unnamed

/** Whether a chosen channel is also saved in the draft's delivery address. */
interface DraftAddressChannelFlag {
    val isDraftAddressChannel: Boolean
}
