/*
 * Presents an AttachmentDTO as a list row whose enabled flag starts from the DTO, can change
 * later, and notifies subscribers when asked to.
 */
package unnamed

import com.dradenix.billtobox.v2.data.model.AttachmentDTO

/** An attachment as a [LocalFile] row; [getValue] is its [AttachmentDTO]. */
class AttachmentItem(private val dto: AttachmentDTO) :
    LocalFile, ValueHolder, Enableable2, Subscribable by SubscriptionFactory.create() {

    /**
     * Falls back from fileName to name, then to empty.
     */
    override val name: String = dto.fileName ?: dto.name.orEmpty()

    override var isEnabled: Boolean = dto.disabled != true
        private set

    override fun getValue(): Any = dto

    override fun setEditable(editable: Boolean, notify: Boolean) {
        isEnabled = editable
        if (notify) notifyChanged()
    }

    override fun toString(): String = name
}
