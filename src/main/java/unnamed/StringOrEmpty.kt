package unnamed

/**
 * The standard library's String?.orEmpty for code in this package: StandardExt's
 * CharSequence?.orEmpty, declared here, would otherwise take every String? and answer a
 * CharSequence where a String is needed.
 */
@Suppress("NOTHING_TO_INLINE", "EXTENSION_SHADOWED_BY_MEMBER")
inline fun String?.orEmpty(): String = this ?: ""
