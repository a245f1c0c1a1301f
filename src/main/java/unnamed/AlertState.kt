package unnamed

import com.dradenix.billtobox.v2.domain.model.DescriptionText

/**
 * What an alerts tab shows: its rows, the bulk actions of the checked rows, the select-all box, the
 * title counting the checked rows, and whether the bulk actions are enabled. The signals and lists
 * notify their subscribers when they change.
 */
interface AlertState {
    fun getTitleText(): CharSequence

    fun getSelectAllSignal(): BooleanSignal

    fun getVisibleItems(): List<FormField>

    fun getDescriptions(): List<DescriptionText>

    fun isEnabled(): BooleanSignal
}
