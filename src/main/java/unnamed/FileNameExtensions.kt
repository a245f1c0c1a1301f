package unnamed

/** The extension of this file name without its dot, e.g. "b.pdf" gives "pdf"; empty when it has none. */
fun String.getExtension(): String = getExtension(this).orEmpty()
