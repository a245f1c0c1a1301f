/*
 * A mutable enabled flag implementing Enableable2, false until set.
 */
package unnamed

class ActivationFlag : Enableable2 {
	override var isEnabled: Boolean = false
}
