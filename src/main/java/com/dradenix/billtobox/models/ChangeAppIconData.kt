package com.dradenix.billtobox.models

import android.graphics.drawable.Drawable

/** A launcher icon the user can switch to: its label, its activity-alias and its picture. */
data class ChangeAppIconData(
    val name: String,
    val appPackage: String,
    val icon: Drawable?,
)
