package com.dradenix.billtobox.v2.data.model

/** The open task of a document in the lists (`task`): its id and kind. */
data class DocumentTaskDTO(
    val id: String? = null,
    val type: String? = null,
)
