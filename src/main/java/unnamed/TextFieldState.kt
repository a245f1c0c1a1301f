package unnamed

/** What an optional text field shows: its [label] and its starting [value]. */
data class TextFieldState(val label: String, val value: String)
