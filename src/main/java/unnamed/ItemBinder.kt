package unnamed

/**
 * A view holder (or adapter) that reports what the user does with its item to [clickHandler];
 * the adapter sets the handler before it binds the holder.
 */
interface ItemBinder {
    var clickHandler: (ClickEvent) -> Unit
}
