package unnamed

/** A doc center row whose PDF the user may edit (sign) under the company's signing feature. */
interface Actionable {
    val hasPdfEdit: Boolean
}
