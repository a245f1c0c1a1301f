package unnamed

/** An icon drawn in the colour [tintRes] (a colour resource of the app). */
interface Tintable {
    val tintRes: Int
}
