/*
 * Filter step selecting one ImageFilterType, passed on without options.
 */
package io.gallero.sdk.process

import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterOperation(
    val filterType: ImageFilterType
) : Operation(
    OperationType.FILTER,
    options = null
)
