package unnamed

/** Horizontal alignment of a label in a form row. */
enum class Alignment {
    Start,
    Center,
    End,
}
