package com.dradenix.billtobox.activities.pincode

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import com.dradenix.billtobox.R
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.AuthRepository
import unnamed.ConfigKey
import unnamed.SecureLocalStorage

/** J5: setting the PIN, then unlocking the app with it. Local only: no backend. */
@RunWith(RobolectricTestRunner::class)
class PincodeTest {

    private lateinit var auth: AuthRepository

    @Before
    fun setUp() {
        RuntimeEnvironment.getApplication()
        auth = GlobalContext.get().get()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun aPinIsSetWithItsRepeatAndThenUnlocksTheApp() {
        val set = Robolectric.buildActivity(PincodeActivity::class.java).setup().get()
        type(set, R.id.etPincode, "2580")
        type(set, R.id.etPincodeRepeat, "2580")
        click(set, R.id.btnSave)
        // the save asks for the fingerprint; the test is the user touching the sensor
        fragment<PincodeFragment>(set).PincodeBiometricCallback().onAuthenticationSucceeded(fingerprint())
        idle()
        assertEquals("2580", auth.pinCode())
        assertTrue(set.isFinishing)

        auth.setPinPending(true)
        val check = Robolectric.buildActivity(PincodeCheckActivity::class.java).setup().get()
        type(check, R.id.etPincode, "2581")
        click(check, R.id.btnConfirm)
        assertEquals(set.getString(R.string.pincode_not_same), dialogMessage())
        assertFalse(check.isFinishing)
        type(check, R.id.etPincode, "2580")
        click(check, R.id.btnConfirm)
        assertTrue(check.isFinishing)
        assertFalse(auth.isLocked())
    }

    /** The PIN must be four digits and its repeat the same, else nothing is stored. */
    @Test
    fun aPinOfAnotherLengthOrWithAnotherRepeatIsRefused() {
        val set = Robolectric.buildActivity(PincodeActivity::class.java).setup().get()
        type(set, R.id.etPincode, "258")
        type(set, R.id.etPincodeRepeat, "258")
        click(set, R.id.btnSave)
        assertEquals(set.getString(R.string.pincode_invalid_length), dialogMessage())
        type(set, R.id.etPincode, "2580")
        type(set, R.id.etPincodeRepeat, "2850")
        click(set, R.id.btnSave)
        assertEquals(set.getString(R.string.pincode_not_same), dialogMessage())
        assertEquals("", auth.pinCode())
        assertFalse(set.isFinishing)

    }

    private fun fingerprint(): BiometricPrompt.AuthenticationResult =
        BiometricPrompt.AuthenticationResult::class.java
            .getDeclaredConstructor(BiometricPrompt.CryptoObject::class.java, Int::class.javaPrimitiveType)
            .apply { isAccessible = true }.newInstance(null, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun type(activity: FragmentActivity, id: Int, text: String) {
        idle()
        activity.findViewById<EditText>(id).setText(text)
    }

    private fun click(activity: FragmentActivity, id: Int) {
        activity.findViewById<View>(id).performClick()
        idle()
    }

    private inline fun <reified T> fragment(activity: FragmentActivity): T =
        activity.supportFragmentManager.fragments.filterIsInstance<T>().single()

    /** The message of the alert in front: the longest text it shows but its title and button. */
    private fun dialogMessage(): String {
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val texts = texts(dialog.window!!.decorView)
        dialog.dismiss()
        return texts.maxByOrNull { it.length }!!
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotEmpty() && view.isShown })
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
