package unnamed

/** The file format the scanner writes page images in (ImageCompressionOptions.format). */
enum class ImageFormat {
    JPG,
    PNG
}
