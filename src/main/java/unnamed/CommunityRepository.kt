package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.dradenix.billtobox.data.user.CommunityResponse.CommunityModel
import com.dradenix.billtobox.models.InvoiceType
import com.dradenix.billtobox.resources.CommunityData
import com.dradenix.billtobox.resources.Images
import com.google.gson.Gson
import org.koin.core.context.GlobalContext

/**
 * The chosen community (brand) and the community's document settings, kept in the "community"
 * preferences file. Every instance reads and writes the same file, so it can be created anywhere
 * (the Context is the one registered in Koin).
 */
class CommunityRepository {
    private val prefs: SharedPreferences
        get() = GlobalContext.get().get<Context>().getSharedPreferences(FILE, Context.MODE_PRIVATE)

    private val gson = Gson()

    /** Stores [model] as the current community. */
    fun save(model: CommunityModel) {
        prefs.edit().putString(KEY_CURRENT, gson.toJson(model)).apply()
    }

    /** The current community, or null when none was chosen (or it can't be read). */
    fun getCurrent(): CommunityModel? = prefs.getString(KEY_CURRENT, null)?.let {
        runCatching { gson.fromJson(it, CommunityModel::class.java) }.getOrNull()
    }

    fun getCommunityData(): CommunityData? = getCurrent()?.let { runCatching { it.community }.getOrNull() }

    /** The identification of the current community ("" without one). */
    fun getCommunityIdentifier(): String = getCommunityData()?.identification ?: ""

    fun getImages(): Images? = getCurrent()?.images

    /** True once a community has been chosen. */
    fun isCommunityEnabled(): Boolean = getCommunityData() != null

    fun saveCommunityName(name: String) {
        prefs.edit().putString(KEY_COMMUNITY_NAME, name).apply()
    }

    /** The document type that uploads take by default, as saveCommunityName stored it (an invoice when none: the settings read a blank one so). */
    fun getDefaultUploadType(): String = prefs.getString(KEY_COMMUNITY_NAME, null) ?: InvoiceType.Invoice.value

    /** Stores the purchase (AP) document types, comma-separated; callers pass document_types_ap. */
    fun setCompanyId(documentTypesAp: String) {
        prefs.edit().putString(KEY_DOCUMENT_TYPES_AP, documentTypesAp).apply()
    }

    /** Stores the sale (AR) document types, comma-separated; callers pass document_types_ar. */
    fun setCompanyName(documentTypesAr: String) {
        prefs.edit().putString(KEY_DOCUMENT_TYPES_AR, documentTypesAr).apply()
    }

    fun setDeleteArchivedDocuments(enabled: Boolean) {
        prefs.edit().putBoolean(KEY_DELETE_ARCHIVED_DOCUMENTS, enabled).apply()
    }

    /** The purchase document types, comma-separated (e.g. "invoice,credit_note,expense"). */
    fun getPurchaseDocumentTypes(): String = prefs.getString(KEY_DOCUMENT_TYPES_AP, "") ?: ""

    /** The sale document types, comma-separated. */
    fun getSaleDocumentTypes(): String = prefs.getString(KEY_DOCUMENT_TYPES_AR, "") ?: ""

    /** The invoice type codes of sales, comma-separated (the sale document types). */
    fun getInvoiceTypeSaleCodes(): String = getSaleDocumentTypes()

    /** The document types an uploaded purchase can have, comma-separated. */
    fun getSupportedDocumentTypes(): String = getPurchaseDocumentTypes()

    /** The type an upload starts on: the settings' default document type, else the first supported type, or "invoice". */
    fun getDefaultDocumentType(): String = prefs.getString(KEY_COMMUNITY_NAME, null)
        ?: getSupportedDocumentTypes().split(",").firstOrNull { it.isNotBlank() } ?: InvoiceType.Invoice.value

    /** Forgets the community and its settings. */
    fun clear() {
        prefs.edit().clear().apply()
    }

    private companion object {
        const val FILE = "community"
        const val KEY_CURRENT = "current"
        const val KEY_COMMUNITY_NAME = "community_name"
        const val KEY_DOCUMENT_TYPES_AP = "document_types_ap"
        const val KEY_DOCUMENT_TYPES_AR = "document_types_ar"
        const val KEY_DELETE_ARCHIVED_DOCUMENTS = "delete_archived_documents"
    }
}
