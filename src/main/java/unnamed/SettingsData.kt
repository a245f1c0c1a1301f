package unnamed

/**
 * The company setting switches that the amounts editor reads ([EditAmountsRepo]); null when the
 * backend leaves the setting out.
 */
interface SettingsData {
    /** Documents are sent on as soon as they are saved. */
    val isAutoSubmit: Boolean?

    /** Documents may be archived. */
    val isArchiveAllowed: Boolean?

    /** Archived documents may be deleted. */
    fun canArchiveDeleted(): Boolean?

    /** The company is flagged by the country's registry. */
    val isFlag: Boolean?
}
