package unnamed

import android.content.Context
import org.koin.core.component.get
import androidx.biometric.BiometricManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Setting or changing the PIN. savePincode checks the entry and its repeat: a length other than
 * [PIN_LENGTH] digits reports 1 and a repeat that differs reports 2 on [validationError]; a valid
 * PIN asks for the biometric confirmation ([biometricToggle] true), whose success (or the
 * screen's fallback) calls verifyPincode, which stores it and reports [SAVED] on [pincodeSaved].
 * On a phone without a fingerprint sensor the valid PIN is stored as typed.
 */
class PincodeViewModel(private val authRepo: AuthRepository) : BaseViewModel() {

    private val validationErrorData = EventLiveData<Int?>()
    private val pincodeSavedData = EventLiveData<Int?>()
    private val biometricToggleData = EventLiveData<Boolean>()

    val validationError: LiveData<Int?> get() = validationErrorData
    val pincodeSaved: LiveData<Int?> get() = pincodeSavedData
    val biometricToggle: LiveData<Boolean> get() = biometricToggleData

    /** True when a PIN is already set, so the screen reads "change pincode". */
    val buttonText: LiveData<Boolean> = MutableLiveData(authRepo.pinCode().isNotEmpty())

    /** The PIN that passed the checks and waits for the confirmation. */
    private var pending: String? = null

    fun savePincode(pincode: String, repeat: String) {
        when {
            !isValid(pincode) -> validationErrorData.post(INVALID_LENGTH)
            pincode != repeat -> validationErrorData.post(NOT_SAME)
            !hasSensor() -> verifyPincode(pincode)
            else -> {
                pending = pincode
                biometricToggleData.post(true)
            }
        }
    }

    /** Stores [pincode] once confirmed; it must be the one that passed savePincode. */
    fun verifyPincode(pincode: String) {
        if (!isValid(pincode) || (pending != null && pending != pincode)) {
            validationErrorData.post(INVALID_LENGTH)
            return
        }
        authRepo.setPinCode(pincode)
        pending = null
        pincodeSavedData.post(SAVED)
    }

    private fun hasSensor() = BiometricManager.from(get<Context>())
        .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) != BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE

    private fun isValid(pincode: String) = pincode.length == PIN_LENGTH && pincode.all { it.isDigit() }

    companion object {
        const val PIN_LENGTH = 4
        const val INVALID_LENGTH = 1
        const val NOT_SAME = 2
        const val SAVED = 4
    }
}
