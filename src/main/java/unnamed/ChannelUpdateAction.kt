package unnamed

/**
 * Messages about a customer's delivery channel, kept until the screen that shows them takes them.
 */
class ChannelUpdateAction(vararg messages: String) : Copyable {
    private val messages: Array<String> = arrayOf(*messages)

    fun messages(): Array<String> = messages
}
