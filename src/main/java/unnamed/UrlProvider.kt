package unnamed

/** The accountant storage placeholder row with the link that activates sharing. */
interface UrlProvider : FormField {
    val url: String
}
