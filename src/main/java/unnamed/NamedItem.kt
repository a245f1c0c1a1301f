package unnamed

/** A document row's identity and texts besides its name: its id and the status line shown. */
interface NamedItem {
    val id: CharSequence
    val secondaryLabel: String
    val displayText: CharSequence
    val displayStatusLabel: String
}
