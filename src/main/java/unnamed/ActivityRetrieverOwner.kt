package unnamed

/** An object (the application) that owns the ActivityRetriever. */
interface ActivityRetrieverOwner {
    fun getActivityRetriever(): ActivityRetriever
}
