package com.dradenix.billtobox.v2.domain.model

import androidx.annotation.DrawableRes
import unnamed.EnabledItem

/**
 * A resolved option text with an icon and the key by which the caller recognises the chosen option
 * (its text is translated, the key is not).
 */
data class KeyedStringText(
    override val key: String,
    @DrawableRes val iconRes: Int,
    val text: String,
) : StringText, EnabledItem {
    override fun getLabel(): String = text
    override fun toString(): String = text
}

fun StringText(key: String, @DrawableRes iconRes: Int, text: String): StringText =
    KeyedStringText(key, iconRes, text)
