package unnamed

interface ImageResolver {
    /** Turns a URL or a data URI into an Image. */
    fun parse(image: String): Image

    /** Reads the content of an image. */
    fun resolve(image: Image): ImageData
}
