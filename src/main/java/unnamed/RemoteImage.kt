package unnamed

/** An image at an http(s) URL. */
class RemoteImage(private val address: String) : Image, HasUrl {
    override fun getUrl(): CharSequence = address
}
