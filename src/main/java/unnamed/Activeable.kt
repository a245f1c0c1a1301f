package unnamed

/**
 * Work bound to an owner's active state: started when the owner becomes active, stopped when it
 * stops being so.
 */
interface Activeable {
    fun onActiveChanged(isActive: Boolean)
}
