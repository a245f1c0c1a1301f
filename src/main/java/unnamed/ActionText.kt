package unnamed

import com.dradenix.billtobox.v2.domain.model.TextSequence

/** The text of an action's result, with the kind of message (success or error) it is shown as. */
interface ActionText : TextSequence {
    val type: MessageType
}
