package unnamed

/**
 * A list row that stands for a document: its reference and its status (the key, and the text and
 * label the list shows for it). DocumentPaymentContract joins it with FormField.
 */
interface BaseContract {
    val docRef: String
    val status: String
    val displayStatus: String
    val displayStatusLabel: String
}
