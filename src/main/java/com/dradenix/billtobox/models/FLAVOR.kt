package com.dradenix.billtobox.models

/**
 * Reads a build flavor name, brand then environment ("btbProduction", "banqupUat",
 * "jefactureTest", "btbDev"). A bare environment ("uat") answers the environment checks alike,
 * matched without regard to case.
 */
object FLAVOR {
    private const val BANQUP = "banqup"
    private const val JEFACTURE = "jefacture"
    private const val DEV = "dev"
    private const val TEST = "test"
    private const val UAT = "uat"

    fun isBanqup(flavor: String): Boolean = flavor.startsWith(BANQUP, ignoreCase = true)

    fun isJefacture(flavor: String): Boolean = flavor.startsWith(JEFACTURE, ignoreCase = true)

    fun isDEV(flavor: String): Boolean = flavor.endsWith(DEV, ignoreCase = true)

    fun isTEST(flavor: String): Boolean = flavor.endsWith(TEST, ignoreCase = true)

    fun isUAT(flavor: String): Boolean = flavor.endsWith(UAT, ignoreCase = true)
}
