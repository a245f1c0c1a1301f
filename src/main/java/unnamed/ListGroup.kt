package unnamed

import com.dradenix.billtobox.v2.domain.model.IText

/**
 * A row holding a group of options of which one is selected (the doc center's optional column).
 * Its value as an [OptionalFieldSource] is the selected option.
 */
interface ListGroup : FormField, OptionalFieldSource {
    val items: List<IText>
    val selectedItem: IText

    override val value: Any?
        get() = selectedItem
}
