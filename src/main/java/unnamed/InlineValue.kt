package unnamed

/** An action shown in a row of its own: its icon, and the grey icon at the row's end (none if 0). */
interface InlineValue {
    val primaryIcon: Image2? get() = null
    val grayIcon: Image2? get() = null
}
