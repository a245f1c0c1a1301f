package com.dradenix.billtobox.v2.domain.model

import androidx.annotation.DrawableRes

/** An option with an icon, and another icon for when it is the selected option. */
interface HasIconSelectorRes {
    @get:DrawableRes
    val iconRes: Int

    @get:DrawableRes
    val selectedIconRes: Int
}
