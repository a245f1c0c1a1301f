package com.dradenix.billtobox.v2.data.model

/** A language the company's documents can be in: its name as shown, and its code ("fr-BE"). */
data class SupportedLanguageDTO(
    val name: String,
    val code: String,
)
