package unnamed

/**
 * Hands the doc center list the message a closed details screen left for it (a [UserMessage] in
 * the [PendingActionRepository]), once, through [pendingMessage].
 */
class DocCenterCountLoader(private val pendingActionRepo: PendingActionRepository) {

    val pendingMessage = EventLiveData<String>()

    fun load() {
        val message = pendingActionRepo.removeAction(UserMessage::class.java) ?: return
        if (message.message.isNotBlank()) pendingMessage.post(message.message)
    }
}
