package unnamed

/**
 * Which side a swipe or menu action sits on.
 */
enum class Alignment {
    Start,
    Center,
    End
}
