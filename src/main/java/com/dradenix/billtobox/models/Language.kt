package com.dradenix.billtobox.models

import androidx.annotation.Keep

/**
 * A language the app offers, as listed in Remote Config (languageList*, languageMap): its code
 * (e.g. "nl"), its name as shown, whether it is offered (absent = yes) and its place in the list.
 */
@Keep
data class Language(
    val languageCode: String = "",
    val languageName: String = "",
    val enable: Boolean? = null,
    val order: Int? = null,
)
