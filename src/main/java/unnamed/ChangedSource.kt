package unnamed

/** A value that tells a field whether its content was changed (shown with a changed mark). */
interface ChangedSource {
    val isChanged: Boolean
}
