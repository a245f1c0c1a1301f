@file:JvmName("FileExtensions")

package unnamed

/**
 * The extension of the file name or path [path] without its dot, e.g. "a/b.pdf" gives "pdf";
 * null when the last path segment has no dot.
 */
fun getExtension(path: String): String? {
    val name = path.substringAfterLast('/')
    val dot = name.lastIndexOf('.')
    return if (dot < 0) null else name.substring(dot + 1)
}

/**
 * [path] without the extension of its last segment, e.g. "a/b.pdf" gives "a/b"; unchanged when
 * that segment has no dot.
 */
fun removeExtension(path: String): String {
    val name = path.substringAfterLast('/')
    val dot = name.lastIndexOf('.')
    return if (dot < 0) path else path.substring(0, path.length - name.length + dot)
}
