package unnamed

/** A bulk action description (DescriptionText) that knows the ids of the tasks the action applies to. */
interface TaskIdsDescription {
    val taskIds: List<String>
}
