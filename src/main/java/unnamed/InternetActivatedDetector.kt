package unnamed

/** Tells whether the device has a connected network now. */
interface InternetActivatedDetector {
    fun isInternetActivated(): Boolean
}
