package unnamed

/** Where a bulk action of a list's selection menu stands; an entry of the menu is at its start. */
enum class ActionPhase {
    Start,
}
