package unnamed

import com.dradenix.billtobox.v2.data.model.CustomerChannelExceptionDTO

/**
 * Saving a customer failed because the directory knows another delivery channel for it; [details]
 * says which, [cause] is the failed request.
 */
class ChannelConflictException(
    val details: CustomerChannelExceptionDTO?,
    cause: Throwable,
) : Exception(cause.message, cause)
