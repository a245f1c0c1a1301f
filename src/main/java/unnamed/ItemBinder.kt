package unnamed

/**
 * A list adapter or row holder that reports what the user does with a row; ItemListAdapter2 hands
 * its own handler down to each holder.
 */
interface ItemBinder {
    var clickHandler: (Command) -> Unit
}
