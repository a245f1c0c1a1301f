package com.dradenix.billtobox.v2.domain.model

/** An option of a list that shows as its [text]. */
interface IText {
    val text: String
}
