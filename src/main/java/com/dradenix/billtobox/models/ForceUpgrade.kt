package com.dradenix.billtobox.models

/**
 * Lowest allowed version code per environment, read by ForceUpgradeLoader from remote config.
 */
data class ForceUpgrade(
    val testAndroid: Int = 0,
    val uatAndroid: Int = 0,
    val prodAndroid: Int = 0,
)
