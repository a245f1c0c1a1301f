package unnamed

/** No image: what ImageResolver.parse gives for a string it does not recognise. */
object EmptyImageSource : Image, Image2
