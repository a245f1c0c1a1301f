package unnamed

/** An icon that is a drawable resource of the app, [res]. */
interface IconSource : Image2 {
    val res: Int
}
