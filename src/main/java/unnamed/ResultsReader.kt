package unnamed

/** What a task row of the task list shows: its title, description and issue date. */
interface ResultsReader {
    /** The row's title: the task type's name. */
    val title: String

    /** The task type's name. */
    val typeName: String

    /** What the task asks, with the document's details filled in. */
    val description: String

    /** When the task was issued, formatted for display. */
    val dateLabel: String
}
