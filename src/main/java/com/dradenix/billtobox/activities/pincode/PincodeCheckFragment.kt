/*
 * Asks the user to prove identity, either with a typed PIN that PincodeCheckViewModel verifies or
 * with a biometric prompt offered each time the fragment resumes. Button clicks and biometric
 * callbacks forward to the view model. The fragment reacts to its validationError and success
 * streams, showing an alert for codes 1 and 2 and finishing the host activity when success turns
 * true. A logout link in tvLogout opens a confirmation dialog, and its positive button calls
 * viewModel.logout().
 */
package com.dradenix.billtobox.activities.pincode

import com.dradenix.billtobox.R

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.View
import org.koin.android.ext.android.inject
import unnamed.AlertDialogBuilder
import unnamed.BaseBindingFragment
import androidx.biometric.BiometricPrompt
import unnamed.BiometricPromptHelper
import androidx.biometric.BiometricManager
import unnamed.BaseViewModel
import unnamed.FragmentPincodeCheckBinding
import unnamed.HtmlSpans
import unnamed.PincodeCheckViewModel
import unnamed.showAlert

open class PincodeCheckFragment : BaseBindingFragment<FragmentPincodeCheckBinding>() {

    companion object {
        private val TAG = PincodeCheckFragment::class.java.simpleName

        fun getTag(): String {
            return TAG
        }

        fun newInstance(): PincodeCheckFragment {
            return PincodeCheckFragment()
        }
    }

    private val viewModel: PincodeCheckViewModel by inject()
    /**
     * Lets onResume defer the biometric check to a later message instead of running it inside the
     * resume callback.
     */
    private val handler = Handler()
    private val biometricCallback = PincodeCheckBiometricCallback()

    override fun getViewModelBase(): BaseViewModel =
        viewModel

    override fun getFragmentTag(): String {
        return TAG
    }

    override val layoutId: Int get() {
        return R.layout.btb_fragment_pincode_check
    }

    override fun setupViews() {
        requireBinding().setViewModel(viewModel)
    }

    override fun onResume() {
        super.onResume()
        // Posted rather than called directly, so the prompt appears after resume completes.
        // Because this runs on every resume, coming back from the settings screen or another app
        // prompts again.
        handler.post { checkBiometric() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Subscribe actions
        binding.btnConfirm.setOnClickListener(this::onSubmitClick)
        // The results of verifyPincode and biometricVerified arrive here asynchronously, not as
        // return values of those calls.
        observeData(viewModel.validationError, this::showValidationError)
        observeData(viewModel.success, this::onSuccess)

        // Configure links
        HtmlSpans.setClickableLinks(
            binding.tvLogout,
            Pair(binding.tvLogout.text.toString(), View.OnClickListener { onLogoutClick(it) })
        )
    }

    fun onSubmitClick(view: View) {
        // The raw text goes over as is, even when empty. Any rejection comes back as a code
        // through validationError.
        viewModel.verifyPincode(binding.etPincode.text.toString())
    }

    fun onLogoutClick(view: View) {
        confirmLogout()
    }

    private fun confirmLogout() {
        // The dialog listener's View and String arguments are ignored. Logout happens only on the
        // positive button, because no action is passed for the negative one.
        showConfirmDialog { _, _ -> viewModel.logout() }
    }

    private fun showConfirmDialog(onConfirm: (View, String) -> Unit) {
        AlertDialogBuilder(requireContext())
            .setTitle(resources.getString(R.string.options_logout_button))
            .setMessage(resources.getString(R.string.popup_confirmation_content))
            .setPositiveButton(resources.getString(R.string.options_logout_button), onConfirm)
            .setNegativeButton(getString(R.string.document_cancel_dialog_button_text))
            .show()
    }

    private fun finishActivity() {
        // Does nothing when the fragment is no longer attached to an activity.
        activity?.finish()
    }

    private fun checkBiometric() {
        // 15: strong biometrics
        val authenticationResult = BiometricManager.from(requireContext()).canAuthenticate(15)
        // Any other status shows nothing here, which leaves PIN entry or logout as the user's
        // options.
        when (authenticationResult) {
            // status unknown or available
            -1, 0 -> {
                // The outcome is reported to biometricCallback, which is created once with the
                // fragment and reused on each resume.
                BiometricPromptHelper.instance.showPrompt(
                    activity,
                    biometricCallback
                )
            }
        }
    }

    private fun showValidationError(error: Int?) {
        // Null and any code other than 1 or 2 show nothing.
        when (error) {
            // invalid length
            1 -> {
                showAlert(
                    R.string.pincode_invalid_length
                )
            }
            // pincodes differ
            2 -> {
                showAlert(
                    R.string.pincode_not_same
                )
            }
        }
    }

    private fun onSuccess(success: Boolean) {
        // A false value leaves the screen open.
        if (success) {
            finishActivity()
        }
    }

    /**
     * An inner class, so it can reach the fragment's view model, alerts and startActivity.
     */
    inner class PincodeCheckBiometricCallback : BiometricPrompt.AuthenticationCallback() {
        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            super.onAuthenticationError(errorCode, errString)
            // Any other error code produces no alert here, unlike the else branch in
            // PincodeFragment's callback.
            when (errorCode) {
                // too many attempts
                7 -> {
                    showAlert(
                        R.string.pincode_too_many_attempts
                    )
                }
                // no biometrics enrolled
                11 -> {
                    // The alert's button opens the system security settings. When the user comes
                    // back, onResume runs the biometric check again.
                    showAlert(
                        R.string.pincode_biometric_not_setup,
                        listener = { _ ->
                            openSecuritySettings()
                        }
                    )
                }
            }
        }

        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            super.onAuthenticationSucceeded(result)
            // Biometric success ends the pending check, as the right PIN does, which finishes
            // the activity.
            viewModel.biometricVerified()
        }

        private fun openSecuritySettings() {
            startActivity(Intent(Settings.ACTION_SECURITY_SETTINGS))
        }
    }
}
