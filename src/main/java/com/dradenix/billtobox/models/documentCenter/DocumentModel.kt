package com.dradenix.billtobox.models.documentCenter

import androidx.annotation.Keep
import com.dradenix.billtobox.v2.data.model.DocCenterFileDO
import unnamed.Alias
import unnamed.DocumentEntry
import unnamed.DocumentStatus

@Keep
class DocumentModel : DocCenterFileDO, DocumentEntry, DocumentStatus{
    @Alias("id") var id: String = ""
    @Alias("up_doc_ref") var _docRefId: String? = null
    /**
     * The nullable backing fields hold the parsed value, and these getters turn a null into an
     * empty string.
     */
    val docRefId: String
        get() = if (_docRefId != null) _docRefId!! else ""
    @Alias("filename") var _fileName: String? = null
    val fileName: String
        get() = if (_fileName != null) _fileName!! else ""
    @Alias("mime_type") var _mimeType: String = ""
    // Gson may leave the field null despite its declared type
    val mimeType: String get() = if (_mimeType != null) _mimeType else ""
    @Alias("description") var description: String = ""
    @Alias("file_type") var fileType: String = ""
    @Alias("type") var docType: String = ""
    @Alias("sign_status") var _signStatus: String? = null
    @Alias("updated_at") var _updatedAt: String? = null
    @Alias("status") var _status: String? = null
    @Alias("tags") var tags: Array<String>? = emptyArray<String>()
    @Alias("enterprise_document_tags") var enterpriseDocumentTags: List<String>? = emptyList()
    @Alias("created_at") var created_at: String = ""
    @Alias("rights") var rights: Array<String> = emptyArray()
    @Alias("shared_with_accountant") var _sharedWithDocument: String? = null
    val sharedWithDocument: String
        get() = if (_sharedWithDocument != null) _sharedWithDocument!! else ""

    /**
     * Indicates that an item is a folder.
     *
     * @return Boolean
     */
    override fun isFolder(): Boolean {
        // Both "directory" and "folder" count as folders, and any other docType, including an
        // empty one, is treated as a file.
        return docType == "directory" || docType == "folder"
    }

    override val name get() = fileName

    /**
     * These interface members expose the nullable fields as non-null, falling back to an empty
     * string.
     */
    override val signStatus: CharSequence get() = _signStatus ?: ""

    override val updatedAt get() = _updatedAt ?: ""
    override val status get() = _status ?: ""
    override val upDocRef get() = docRefId
}
