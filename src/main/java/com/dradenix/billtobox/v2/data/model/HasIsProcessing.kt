package com.dradenix.billtobox.v2.data.model

/** A document that says whether it is processed (its draft is blocked). */
interface HasIsProcessing {
    val isProcessing: Boolean
}
