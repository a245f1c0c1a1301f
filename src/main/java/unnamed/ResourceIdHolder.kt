package unnamed

/** A value that keeps the resource id it was made from (a menu entry's string, an icon's drawable). */
interface ResourceIdHolder {
    val resId: Int
}
