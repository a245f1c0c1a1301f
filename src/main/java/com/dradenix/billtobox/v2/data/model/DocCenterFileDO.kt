package com.dradenix.billtobox.v2.data.model

/**
 * A file or folder of the document centre as the API lists it.
 */
interface DocCenterFileDO {
    val name: String
    val upDocRef: String
    val updatedAt: String

    fun isFolder(): Boolean
}
