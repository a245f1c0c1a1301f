package unnamed

import com.dradenix.billtobox.models.ErrorModel

/** Receives the delivery channel codes (DocumentServiceRepo.getDeliveryChannels), or an error with the list null. */
fun interface DeliveryChannelsCallback {
    fun onResult(channels: List<String>?, error: ErrorModel?)
}
