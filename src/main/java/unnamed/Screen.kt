package unnamed

/** Where a view model's navigation event ([NavigateData]) sends its screen. */
enum class Screen {
    /** Back to the screen before this one. */
    PREVIOUS
}
