package unnamed

/** The image of a field that has not been given one: shows nothing. */
object DefaultImage : Image2
