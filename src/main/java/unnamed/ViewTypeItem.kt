package unnamed

/**
 * An item shown by ViewTypeAdapter; its ItemWrapper chooses the view type.
 */
interface ViewTypeItem
