/*
 * Gson fills nullable backing fields, and DocCenterFileDO's non-null properties are exposed
 * through getters.
 */
package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName

/** A file or folder shared with the accountant (document center v2). */
data class SharedDocumentDTO(
    @SerializedName("name") val _name: String? = null,
    @SerializedName("up_doc_ref") val _upDocRef: String? = null,
    @SerializedName("updated_at") val _updatedAt: String? = null,
    @SerializedName("type") val type: String? = null
) : DocCenterFileDO {
    /**
     * A missing value becomes an empty string, so callers never get null.
     */
    override val name: String get() = _name.orEmpty()
    override val upDocRef: String get() = _upDocRef.orEmpty()
    override val updatedAt: String get() = _updatedAt.orEmpty()

    /**
     * Only the exact type "folder" counts as a folder; null or any other value is a file.
     */
    override fun isFolder(): Boolean = type == "folder"
}
