package com.dradenix.billtobox.models

/**
 * One entry of the "assets" remote-config list read by Assets.
 */
data class Asset(
    val key: String? = null,
    val value: String? = null,
)
