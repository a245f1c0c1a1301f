package unnamed

/**
 * Runs each job once per key: a job enqueued again under a key already run is dropped, so a
 * repeated notice is shown only once. The most recent [capacity] keys are remembered.
 */
class KeyedJobQueue(private val capacity: Int = 100) {
    private val keys = LinkedHashSet<String>()

    @Synchronized
    fun enqueue(key: String, job: () -> Unit) {
        if (!keys.add(key)) return
        if (keys.size > capacity) keys.remove(keys.first())
        job()
    }
}
