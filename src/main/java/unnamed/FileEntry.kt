package unnamed

import com.dradenix.billtobox.v2.data.model.DocCenterFileDO
import com.dradenix.billtobox.v2.domain.model.InlineText

/**
 * A row of a doc center list, file or folder: the file it shows, its actions ([children]) and its
 * row state (visible, selected, enabled, available, checkable).
 */
interface FileEntry : BaseFile, ItemizedFile {
    val file: DocCenterFileDO
    val children: List<InlineText>
    val isCheckable: Boolean

    fun hasChildren(): Boolean
    fun getUpdatedAt(): String
    fun isAvailable(): Boolean
    fun setAvailable(available: Boolean)
    fun isVisible(): Boolean
    fun setVisible(visible: Boolean)
    fun isEnabled(): Boolean
    fun setEnabled(enabled: Boolean)
    fun isSelected(): Boolean
    fun setSelected(isSelected: Boolean)

    /** The row's actions, as its "more" sheet lists them. */
    override fun getItems(): List<InlineText> = children
}
