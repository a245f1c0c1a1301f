package unnamed

/** The channels a channel choice offers, as labelled texts whose value is the channel code. */
interface ChannelOptionsProvider {
    val channelOptions: List<CharSequence>
}
