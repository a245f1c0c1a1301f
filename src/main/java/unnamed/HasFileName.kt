package unnamed

/** An item whose document is saved or shown under [fileName]. */
interface HasFileName {
    val fileName: String
}
