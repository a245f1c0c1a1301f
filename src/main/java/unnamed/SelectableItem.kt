package unnamed

/** An item of a button list (an identity provider): its code and the icon shown on its button. */
interface SelectableItem {
    val code: CharSequence
    val icon: Image2
}
