package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName

/**
 * A file or directory of the version 1 accountant listing. updatedAt is epoch seconds as text.
 */
data class SharedDocumentFileDTO(
    @SerializedName("filename") val fileName: String? = null,
    @SerializedName("translated_filename") val translatedFileName: String? = null,
    @SerializedName("path") val path: String? = null,
    @SerializedName("updated_at") val _updatedAt: String? = null,
    @SerializedName("type") val type: String? = null
) : DocCenterFileDO {
    override val name: String get() = translatedFileName ?: fileName.orEmpty()
    /** A directory's path, a file's its directory's path and its name (DocCenterRemoteDetailsV1DTO.filePath). */
    override val upDocRef: String get() = unnamed.FilePathHelper.resolvePath(isFolder(), path, fileName.orEmpty())
    override val updatedAt: String get() = _updatedAt.orEmpty()

    override fun isFolder(): Boolean = type != "file"
}
