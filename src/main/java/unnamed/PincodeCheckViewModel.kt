package unnamed

import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch

/**
 * The unlock screen. verifyPincode compares the entry with the stored PIN: a length other than
 * four digits reports 1, a wrong PIN 2 on [validationError]; the right one clears the pending
 * check and reports true on [success]. logout ends the session (the PIN is not asked for it).
 */
class PincodeCheckViewModel(
    private val authRepo: AuthRepository,
    private val signOutCase: SignOutCase,
) : BaseViewModel() {

    private val validationErrorData = EventLiveData<Int?>()
    private val successData = EventLiveData<Boolean>()

    val validationError: LiveData<Int?> get() = validationErrorData
    val success: LiveData<Boolean> get() = successData

    fun verifyPincode(pincode: String) {
        when {
            pincode.length != PincodeViewModel.PIN_LENGTH -> validationErrorData.post(PincodeViewModel.INVALID_LENGTH)
            pincode != authRepo.pinCode() -> validationErrorData.post(PincodeViewModel.NOT_SAME)
            else -> {
                authRepo.setPinPending(false)
                successData.post(true)
            }
        }
    }

    /** The finger opened the app: the pending check ends as with the right PIN. */
    fun biometricVerified() {
        authRepo.setPinPending(false)
        successData.post(true)
    }

    fun logout() {
        launch {
            signOutCase(checkPin = false)
        }
    }
}
