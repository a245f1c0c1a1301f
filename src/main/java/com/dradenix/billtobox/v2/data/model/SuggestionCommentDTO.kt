package com.dradenix.billtobox.v2.data.model

/**
 * A comment the user typed before, kept in the Firebase database under comments/{userId}/{key}
 * to be suggested again. The key is also the node's name.
 * frequency counts the uses; the times are epoch milliseconds.
 */
data class SuggestionCommentDTO(
    val key: String = "",
    val value: String = "",
    val frequency: Int = 0,
    val createdAt: Long = 0L,
    val updatedAt: Long = 0L,
)
