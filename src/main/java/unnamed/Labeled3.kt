/*
 * Declares a contract for anything that exposes one read-only text label.
 */
package unnamed

interface Labeled3 {

    val label: String
}
