package unnamed

/** A text row that carries a link: [text] is the link's text, a HasUrl when it opens an address. */
interface HasLinkText {
    val text: CharSequence
}
