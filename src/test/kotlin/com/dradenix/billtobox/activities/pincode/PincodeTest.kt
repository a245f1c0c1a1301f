package com.dradenix.billtobox.activities.pincode

import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import androidx.appcompat.app.AppCompatActivity
import org.robolectric.Robolectric
import unnamed.AuthRepository
import unnamed.CheckPinCodeCase
import unnamed.ConfigKey
import unnamed.SecureLocalStorage
import unnamed.PincodeCheckViewModel
import unnamed.PincodeViewModel

/**
 * J5: setting the PIN, then unlocking the app with it. Local only: no backend. The PIN screens
 * (data-binding fragments) can't inflate yet, so this goes through the view models they inject.
 */
@RunWith(RobolectricTestRunner::class)
class PincodeTest {

    private lateinit var auth: AuthRepository

    @Before
    fun setUp() {
        RuntimeEnvironment.getApplication()
        // the settings the sign-out reads take the app from the screen in front
        Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        auth = GlobalContext.get().get()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun aPinIsSetWithItsRepeatAndThenUnlocksTheApp() {
        val set = GlobalContext.get().get<PincodeViewModel>()
        assertEquals(false, set.buttonText.value)
        set.savePincode("2580", "2580")
        idle()
        // the save asks for the fingerprint; its success confirms the PIN typed
        assertEquals(true, set.biometricToggle.value)
        set.verifyPincode("2580")
        assertEquals(PincodeViewModel.SAVED, set.pincodeSaved.value)
        assertEquals("2580", auth.pinCode())
        assertEquals(true, GlobalContext.get().get<PincodeViewModel>().buttonText.value)

        auth.setPinPending(true)
        val check = GlobalContext.get().get<PincodeCheckViewModel>()
        check.verifyPincode("2581")
        assertEquals(PincodeViewModel.NOT_SAME, check.validationError.value)
        assertTrue(auth.isLocked())
        check.verifyPincode("2580")
        assertEquals(true, check.success.value)
        assertFalse(auth.isLocked())
    }

    /**
     * The PIN must be four digits and its repeat the same, else nothing is stored; the PIN
     * confirmed must be the one checked. A short PIN doesn't unlock either.
     */
    @Test
    fun aPinOfAnotherLengthOrRepeatOrConfirmationIsRefused() {
        val set = GlobalContext.get().get<PincodeViewModel>()
        set.savePincode("258", "258")
        assertEquals(PincodeViewModel.INVALID_LENGTH, set.validationError.value)
        set.savePincode("25a0", "25a0")
        assertEquals(PincodeViewModel.INVALID_LENGTH, set.validationError.value)
        set.savePincode("2580", "2850")
        assertEquals(PincodeViewModel.NOT_SAME, set.validationError.value)
        assertNull(set.biometricToggle.value)
        set.savePincode("2580", "2580")
        set.verifyPincode("1111")
        assertEquals(PincodeViewModel.INVALID_LENGTH, set.validationError.value)
        assertNull(set.pincodeSaved.value)
        assertEquals("", auth.pinCode())

        auth.setPinCode("2580")
        auth.setPinPending(true)
        val check = GlobalContext.get().get<PincodeCheckViewModel>()
        check.verifyPincode("258")
        assertEquals(PincodeViewModel.INVALID_LENGTH, check.validationError.value)
        assertTrue(auth.isLocked())
    }

    /**
     * The check is asked for (PincodeCheckActivity opens over the screen in front, the lock is
     * due) only with a session and a PIN, and not again while it is due.
     */
    @Test
    fun theCheckIsAskedOnlyWithASessionAndAPinAndOnce() {
        val koin = GlobalContext.get()
        val front = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val case = koin.get<CheckPinCodeCase>()
        auth.setPinCode("2580")
        case.promptIfRequired()
        assertFalse("no session", auth.isLocked())
        assertNull(shadowOf(front).nextStartedActivity)

        koin.get<SecureLocalStorage>().put(ConfigKey.Token, "session")
        case.promptIfRequired()
        assertTrue(auth.isLocked())
        assertEquals(PincodeCheckActivity::class.java.name, shadowOf(front).nextStartedActivity.component!!.className)
        case.promptIfRequired()
        assertNull("asked once", shadowOf(front).nextStartedActivity)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
