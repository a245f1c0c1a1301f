/*
 * Loads Peppol details from the repository and publishes each entity, turned into display text, as
 * the list in businessInfoCache. The cache starts as an empty list and is exposed read-only;
 * invoke casts it back to MutableStateFlow to replace the whole list.
 */
package unnamed

import com.dradenix.billtobox.v2.data.model.ParticipantIdDTO
import com.dradenix.billtobox.v2.data.model.PeppolEntityDTO
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class FetchPeppolBusinessInfoCase(
    private val peppolDetailsRepo: PeppolDetailsRepo,
    private val textFormatter: TextFormatter,
) {
    val businessInfoCache: StateFlow<List<BusinessInfoItem>> = MutableStateFlow(emptyList())

    /**
     * Properties are initialized when the object is built, so formatter calls run once per entity
     * during invoke; null fields give "" or an empty list.
     */
    fun PeppolEntityDTO.toBusinessInfo(participantId: ParticipantIdDTO?): BusinessInfo {
        return object : BusinessInfo {
            override val registrationDate = textFormatter.formatDateStringLabel(regDate)

            override val participantId = if (participantId == null) {
                ""
            } else {
                "${participantId.scheme}::${participantId.value}"
            }

            /**
             * Each entry becomes "name language", trimmed so a missing name leaves just the
             * language, and entries are joined with ", ".
             */
            override val name = this@toBusinessInfo.name?.joinToString(transform = { "${it.name.orEmpty()} ${textFormatter.getLanguageName(it.language)}".trim() }) ?: ""

            override val identifiers = this@toBusinessInfo.identifiers?.map {
                object : KeyValue {
                    override fun getKey(): CharSequence = it.scheme
                    override fun getValue(): CharSequence = it.value
                }
            } ?: listOf()

            override val country = countryCode?.let { "${textFormatter.getCountryName(it)} [$countryCode]" } ?: ""

            override val additionalInfo = this@toBusinessInfo.additionalInfo.orEmpty().trim()

            override val websites = this@toBusinessInfo.websites?.joinToString("\n").orEmpty().trim()
        }
    }

    suspend operator fun invoke() {
        // A null result returns early and keeps the previous list; null entities publish an empty
        // list.
        val peppolInfo = peppolDetailsRepo.getPeppolDetails() ?: return

        (businessInfoCache as MutableStateFlow<List<BusinessInfoItem>>).value = peppolInfo.entities?.map { it.toBusinessInfo(peppolInfo.participantId) } ?: emptyList()
    }
}
