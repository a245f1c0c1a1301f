package com.dradenix.billtobox.activities.pincode

import android.os.Looper
import android.view.View
import android.widget.EditText
import com.dradenix.billtobox.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import backend.BackendServer
import com.dradenix.billtobox.activities.tabnavigation.TabNavigationActivity
import com.dradenix.billtobox.v2.presentation.helper.router.Routing
import com.dradenix.myup.HostDevice
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog
import unnamed.AccountScreens
import unnamed.DemoSession
import unnamed.DocumentScreens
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
 * Setting the PIN on its screen (PincodeActivity), then unlocking the app with it on the check
 * screen (PincodeCheckActivity). The PIN stays on the device.
 */
@RunWith(RobolectricTestRunner::class)
class PincodeTest {

    private lateinit var auth: AuthRepository

    @Before
    fun setUp() {
        // the phone (HostDevice): a key store for the PIN, a fingerprint sensor with a finger enrolled
        HostDevice.setUp(RuntimeEnvironment.getApplication())
        // the settings the sign-out reads take the app from the screen in front
        Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        auth = GlobalContext.get().get()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * From the app settings' "PIN code", on a phone with a fingerprint sensor (HostDevice): a
     * repeat that differs is refused, the same repeat asks for the finger, whose touch stores the
     * PIN; the check the restart opens (AppNavigatorImpl.restart) refuses another PIN and unlocks
     * with it.
     */
    @Test
    fun aPinIsSetFromTheSettingsWithTheFingerprintAndThenUnlocksTheApp() {
        val app = RuntimeEnvironment.getApplication()
        val server = BackendServer.start()
        try {
            runBlocking { AccountScreens.signInWithCompany(server) }
            val settings = DocumentScreens.open(Routing.AppSettings(TabNavigationActivity.ReloadType.Dashboard))
            DocumentScreens.tap(settings, app.getString(R.string.pincode))
            val set = Robolectric.buildActivity(PincodeActivity::class.java, DocumentScreens.waitFor("the PIN screen", settings) {
                shadowOf(app).nextStartedActivity }).setup().get()
            set.findViewById<EditText>(R.id.etPincode).setText("2580")
            set.findViewById<EditText>(R.id.etPincodeRepeat).setText("2851")
            set.findViewById<View>(R.id.btnSave).performClick()
            idle()
            assertTrue(DocumentScreens.texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(app.getString(R.string.pincode_not_same)))
            ShadowDialog.getLatestDialog().dismiss()
            assertNull("nothing asked of the finger", ShadowBiometricPrompt.getCurrentPrompt())

            set.findViewById<EditText>(R.id.etPincodeRepeat).setText("2580")
            set.findViewById<View>(R.id.btnSave).performClick()
            idle()
            assertEquals("", auth.pinCode())
            ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
            idle()
            assertEquals("2580", auth.pinCode())
            assertTrue("saved: the screen closes", set.isFinishing)
        } finally {
            server.stop()
            DemoSession.clear()
        }

        auth.setPinPending(true)
        val check = Robolectric.buildActivity(PincodeCheckActivity::class.java).setup().get()
        idle()
        // the check asks for the finger too; the user cancels and types the PIN instead
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(android.hardware.biometrics.BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "cancelled")
        check.findViewById<EditText>(R.id.etPincode).setText("2581")
        check.findViewById<View>(R.id.btnConfirm).performClick()
        idle()
        assertTrue(auth.isLocked())
        assertFalse(check.isFinishing)
        check.findViewById<EditText>(R.id.etPincode).setText("2580")
        check.findViewById<View>(R.id.btnConfirm).performClick()
        idle()
        assertFalse(auth.isLocked())
        assertTrue("unlocked: the check closes", check.isFinishing)
    }

    /** On a phone without a fingerprint sensor (`-Dfingerprint=none`) the PIN is stored as typed. */
    @Test
    fun withoutAFingerprintSensorThePinIsStoredAsTyped() {
        System.setProperty("fingerprint", "none")
        try {
            HostDevice.setUp(RuntimeEnvironment.getApplication())
            val set = Robolectric.buildActivity(PincodeActivity::class.java).setup().get()
            set.findViewById<EditText>(R.id.etPincode).setText("2580")
            set.findViewById<EditText>(R.id.etPincodeRepeat).setText("2580")
            set.findViewById<View>(R.id.btnSave).performClick()
            idle()
            assertNull("nothing asked of the finger", ShadowBiometricPrompt.getCurrentPrompt())
            assertEquals("2580", auth.pinCode())
            assertTrue("saved: the screen closes", set.isFinishing)
        } finally {
            System.clearProperty("fingerprint")
        }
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
     * due) only with a session and a PIN, and not again while it is due; the finger that unlocks
     * it ends it, so the next one asks again.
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

        val check = Robolectric.buildActivity(PincodeCheckActivity::class.java).setup().get()
        idle()
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        idle()
        assertFalse(auth.isLocked())
        assertTrue("unlocked: the check closes", check.isFinishing)
        case.promptIfRequired()
        assertEquals("asked again", PincodeCheckActivity::class.java.name, shadowOf(front).nextStartedActivity.component!!.className)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
