/*
 * Lets the user confirm or change the delivery channel stored under CHANNEL in the request params,
 * then writes the choice back with two update flags. invoke reads the customer's preferred channel
 * and the channels supported for the customer's supplier. createSelectedChannel wraps these with
 * the current channel in one CharSequence, which invoke hands to dialogProvider.encodeText to get
 * a selection or null.
 */
package unnamed

import com.dradenix.billtobox.v2.domain.model.TextSequence

class ConfirmMismatchDocumentDetailsCase(
    private val documentDetailsRepo: DocumentDetailsRepository,
    private val charSequenceFactory: CharSequenceFactory,
    private val dialogProvider: ListenerApi,
    private val textFormatter: TextFormatter
) {

    suspend operator fun invoke(params: RequestParams, updateDefaultChannel: Boolean): Boolean {
        val channel = params.getStringParam("CHANNEL")
        // With no channel to confirm, nothing is asked and the params are left unchanged.
        if (channel.isNullOrBlank()) {
            return false
        }
        val preferredChannel = documentDetailsRepo.getCustomerPreferredChannel()
        val supportedChannels = documentDetailsRepo.getSupportedChannels(documentDetailsRepo.getCustomerSupplier())
        val choice = createSelectedChannel(channel, preferredChannel, supportedChannels)
        // A null selection means the dialog gave no answer, so false is returned before any param
        // is written.
        val selection =
            dialogProvider.encodeText(choice, updateDefaultChannel) ?: return false
        // A selection that implements NumberField stores its value. Any other selection stores its
        // text form.
        val selectedValue = (selection as? NumberField)?.value ?: selection.toString()
        params.putParam("CHANNEL", selectedValue.toStringOrEmpty())
        // Each flag is true only when the selection implements the matching interface and reports
        // true. A plain CharSequence clears both flags.
        params.putParam(
            "UPDATE_CUSTOMER_CHANNEL",
            selection is CustomerChannelFlag && selection.isCustomerChannel
        )
        params.putParam(
            "UPDATE_DRAFT_ADDRESS_CUSTOMER_CHANNEL",
            selection is DraftAddressChannelFlag && selection.isDraftAddressChannel
        )
        return true
    }

    private fun createSelectedChannel(
        selectedChannel: String,
        preferredChannel: String?,
        supportedChannels: List<String>?
    ): CharSequence {
        // One anonymous object implements every interface, so the dialog can read the options, the
        // preferred channel and the flags from a single argument. toString gives the display
        // label.
        return object : TextSequence, ChannelOptionsProvider, PreferredChannelProvider,
            NumberField, CustomerChannelFlag, DraftAddressChannelFlag {

            private val label: String = textFormatter.getChannelLabel(selectedChannel)
            override val value: String = selectedChannel
            override val channelOptions: List<CharSequence> = if (supportedChannels != null) {
                ArrayList<CharSequence>(supportedChannels.size).apply {
                    for (channel in supportedChannels) {
                        add(
                            charSequenceFactory.createLabelled(
                                textFormatter.getChannelLabel(channel),
                                channel
                            )
                        )
                    }
                }
            } else {
                emptyList()
            }
            /**
             * With no preferred channel, this becomes an empty sequence rather than null.
             */
            override val preferredChannel: CharSequence = (preferredChannel?.let {
                charSequenceFactory.createLabelled(textFormatter.getChannelLabel(it), it)
            }).orEmpty()
            /**
             * Only these three channel strings count: "face" gives true and any other value gives
             * false. The draft address flag copies this result.
             */
            override val isCustomerChannel: Boolean =
                selectedChannel == "e-fact" || selectedChannel == "face" || selectedChannel == "biscaytik"
            override val isDraftAddressChannel: Boolean = isCustomerChannel

            override fun toString(): String = label
        }
    }
}
