package unnamed

/** Whether a chosen channel is also saved as the customer's channel. */
interface CustomerChannelFlag {
    val isCustomerChannel: Boolean
}
