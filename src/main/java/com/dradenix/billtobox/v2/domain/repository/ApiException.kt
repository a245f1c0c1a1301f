package com.dradenix.billtobox.v2.domain.repository

/**
 * A failed call the app reports itself, with an HTTP-like status code and a message meant for
 * the user (for example 400 with "The file could not be downloaded"): a StatusException, whose
 * message the error dialog shows.
 */
class ApiException(
    code: Int,
    message: String?,
) : unnamed.StatusException(code, message.orEmpty())
