package unnamed

/**
 * A form item that can be found by its [key] (the API's field key).
 */
interface EnabledItem {
    val key: String
}
