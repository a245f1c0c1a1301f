package unnamed

/** A component, row or update that carries an enabled state. */
interface Enableable2 {
    val isEnabled: Boolean
}
