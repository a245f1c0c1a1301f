package unnamed

/** A list item indented by its level: [size] is the dimension resource of its start margin (0: none). */
interface LevelSource {
    val size: Int
}
