/*
 * Maps a document-center item from JSON with Gson and exposes it through the DocCenterFileDO,
 * DocumentEntry and DocumentStatus interfaces. The raw underscore fields receive JSON values that
 * may be null. Computed getters turn a missing value into an empty string, so the interface
 * properties never return null.
 */
package com.dradenix.billtobox.models.documentCenter

import androidx.annotation.Keep
import com.dradenix.billtobox.v2.data.model.DocCenterFileDO
import com.google.gson.annotations.SerializedName
import unnamed.DocumentEntry
import unnamed.DocumentStatus

@Keep
class DocumentModel : DocCenterFileDO, DocumentEntry, DocumentStatus{
    @SerializedName("id") var id: String = ""
    @SerializedName("up_doc_ref") var _docRefId: String? = null
    /**
     * This is empty when up_doc_ref is absent or null, and upDocRef returns this same value.
     */
    val docRefId: String
        get() = if (_docRefId != null) _docRefId!! else ""
    @SerializedName("filename") var _fileName: String? = null
    val fileName: String
        get() = if (_fileName != null) _fileName!! else ""
    @SerializedName("mime_type") var _mimeType: String = ""
    // Gson may leave the field null despite its declared type
    val mimeType: String get() = if (_mimeType != null) _mimeType else ""
    @SerializedName("description") var description: String = ""
    @SerializedName("file_type") var fileType: String = ""
    @SerializedName("type") var docType: String = ""
    @SerializedName("sign_status") var _signStatus: String? = null
    @SerializedName("updated_at") var _updatedAt: String? = null
    @SerializedName("status") var _status: String? = null
    /**
     * These are nullable because a JSON null replaces the empty default.
     */
    @SerializedName("tags") var tags: Array<String>? = emptyArray<String>()
    @SerializedName("enterprise_document_tags") var enterpriseDocumentTags: List<String>? = emptyList()
    @SerializedName("created_at") var created_at: String = ""
    @SerializedName("rights") var rights: Array<String> = emptyArray()
    @SerializedName("shared_with_accountant") var _sharedWithDocument: String? = null
    val sharedWithDocument: String
        get() = if (_sharedWithDocument != null) _sharedWithDocument!! else ""

    /**
     * Indicates that an item is a folder.
     *
     * @return Boolean
     */
    override fun isFolder(): Boolean {
        // Both "directory" and "folder" count as folders; the match is case-sensitive, so "Folder"
        // is treated as a file.
        return docType == "directory" || docType == "folder"
    }

    /**
     * This returns the filename, or an empty string when filename was missing.
     */
    override val name get() = fileName

    /**
     * This returns an empty string when sign_status was missing or null; updatedAt and status
     * below follow the same rule.
     */
    override val signStatus: CharSequence get() = _signStatus ?: ""

    override val updatedAt get() = _updatedAt ?: ""
    override val status get() = _status ?: ""
    override val upDocRef get() = docRefId
}
