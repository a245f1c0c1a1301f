package unnamed

/**
 * An image picked or named by the user (a content Uri, a URL or a data URI); ImageResolver turns a
 * String into one and reads the bytes of a UriImage.
 */
interface Image : Image2
