package unnamed

/** A list whose items can carry alerts (messages shown in red under them). */
interface FieldListNotifier {
    /** Whether any item carries an alert. */
    fun hasAlerts(): Boolean
}
