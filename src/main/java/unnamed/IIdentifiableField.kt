package unnamed

/** A field value that carries the id it is stored under. */
interface IIdentifiableField {
    val id: Any?
}
