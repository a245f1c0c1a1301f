/*
 * Token type that adds a required string value to BaseToken.
 */
package com.dradenix.billtobox.v2.data.model

import unnamed.BaseToken

interface IAMToken : BaseToken {
    val token: String
}
