/*
 * Bottom-sheet item for a forward target: its id comes from the DTO, and its text is the given
 * name.
 */
package unnamed

import com.dradenix.billtobox.v2.data.model.DocumentForwardDTO
import com.dradenix.billtobox.v2.domain.model.TextSequence

class ForwardDocumentLabel(
    dto: DocumentForwardDTO, private val name: String
): TextSequence, IdentifiedItem {
    override val id: CharSequence = dto.id.toStringOrEmpty()

    override fun toString(): String {
        return name
    }
}
