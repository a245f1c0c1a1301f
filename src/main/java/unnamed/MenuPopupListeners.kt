package unnamed

/** A screen that opens the archive from the "more" menu (MenuPopupFragment). */
interface ArchiveListener {
    fun onArchive()
}

/** A screen that opens the tasks from the "more" menu. */
interface TasksListener {
    fun onTasks()
}

/** A screen that opens the received files from the "more" menu. */
interface ReceivedFilesListener {
    fun onReceivedFiles()
}
