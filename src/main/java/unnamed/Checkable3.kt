package unnamed

/**
 * A row that stands for a file: the name it is opened or downloaded under.
 */
interface Checkable3 {
    val fileName: String
}
