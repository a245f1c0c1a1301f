package unnamed

/**
 * The details of one task as the task details screen shows them: its title and its fields. What
 * else a task offers (actions, a document, a file) comes from the other interfaces it implements.
 */
interface TaskDetails {
    val name: String
    val fields: List<FormField>
}
