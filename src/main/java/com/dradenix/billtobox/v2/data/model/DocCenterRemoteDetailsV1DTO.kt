/*
 * Maps one document-centre JSON entry to the file, item and checkable interfaces, turning missing
 * strings into empty ones.
 */
package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName
import unnamed.Checkable
import unnamed.DocCenterItem
import unnamed.FileItem
import unnamed.FilePathHelper

class DocCenterRemoteDetailsV1DTO(
    @SerializedName("translated_filename") override val name: String? = null,
    @SerializedName("updated_at") override val createdAt: String? = null,
    @SerializedName("path") val _path: String? = null,
    @SerializedName("filename") val _fileName: String? = null,
    @SerializedName("type") val type: String? = null
) : DocCenterDetailsDO, DocCenterItem, FileItem, Checkable {
    /**
     * A null filename gives the empty string, so callers never receive null.
     */
    override fun getFileName(): String {
        return _fileName ?: ""
    }

    override fun getPath(): CharSequence {
        return _path ?: ""
    }

    /**
     * The first argument is true for any type other than "file", including a null type. The file
     * name is already null-safe when it is passed.
     */
    override val filePath: String get() {
        return FilePathHelper.resolvePath(type != "file", _path, getFileName())
    }
}
