package unnamed

/** Where an upload goes: the kind of documents ([kind]) and the doc center storage they are added to. */
interface DocumentPath<T> {
    val kind: T

    fun getSourceType(): DocCenterType
}
