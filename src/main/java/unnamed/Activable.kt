package unnamed

/**
 * Holds the parts ([Activeable]s) that run only while their owner is active; the owner tells each
 * of them when it becomes active or inactive (see launchWhenActive).
 */
interface Activable {
    val activatables: List<Activeable>
}
