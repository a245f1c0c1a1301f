package com.dradenix.billtobox.v2.data.model

/** A language the user can pick: its display [name] and its [code] ("fr"). */
data class LanguageDTO(
    val name: String,
    val code: String,
)
