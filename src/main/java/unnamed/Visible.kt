package unnamed

/** A component state that carries the icon shown with it (a country's flag, a field's avatar). */
interface Visible {
    val icon: Image2
}
