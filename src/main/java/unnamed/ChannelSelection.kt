package unnamed

import com.dradenix.billtobox.v2.domain.model.TextSequence

/**
 * The value handed to a channel choice: [channel] selected among [channels] (labelled texts whose
 * value is the channel code). It shows the label of the matching option, or the code itself.
 */
fun channelSelectionOf(channels: List<CharSequence>, channel: String): CharSequence =
    object : TextSequence, NumberField, ChannelOptionsProvider {
        override val value: String = channel
        override val channelOptions: List<CharSequence> = channels
        private val label: String =
            channels.firstOrNull { (it as? NumberField)?.value == channel }?.toString() ?: channel

        override fun toString(): String = label
    }
