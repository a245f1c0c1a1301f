package unnamed

/** A task of the task list as its details screen is opened with: the task's id and title. */
interface TaskResult {
    val id: CharSequence
    val title: String
}
