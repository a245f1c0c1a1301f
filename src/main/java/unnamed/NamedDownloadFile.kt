/*
 * Names a byte source and delegates getBytes to it.
 */
package unnamed

class NamedDownloadFile(input: DownloadSource, name: String) : NamedFileBase(
    name = name
), ByteSource {
    private val source = input as ByteSource
    override fun getBytes(): ByteArray = source.bytes
}
