package unnamed

/**
 * The value handed to a channel choice (a DropDownField2 takes it as its options and selection):
 * the [channels] to offer (labelled texts whose value is the channel code), and [channel] chosen
 * among them (matched by code; none when no option has it).
 */
fun channelSelectionOf(channels: List<CharSequence>, channel: String): Pair<List<CharSequence>, CharSequence> =
    channels to channel
