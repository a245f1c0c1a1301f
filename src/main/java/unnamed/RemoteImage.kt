package unnamed

/** An image at an http(s) URL. */
class RemoteImage(val url: String) : Image
