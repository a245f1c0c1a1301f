/*
 * Lets the user set or change a PIN by typing it twice, with a biometric step that can be switched
 * on. The save button sends both fields to PincodeViewModel.savePincode. The fragment then reacts
 * to four view-model streams: validation codes become alerts, result 4 shows a toast that finishes
 * the activity, buttonText retitles the screen, and a true biometricToggle starts the biometric
 * flow. A successful biometric prompt calls verifyPincode with the typed PIN, so the PIN is still
 * what gets verified.
 */
package com.dradenix.billtobox.activities.pincode

import com.dradenix.billtobox.R

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import org.koin.android.ext.android.inject
import unnamed.BaseBindingFragment
import androidx.biometric.BiometricPrompt
import unnamed.BiometricPromptHelper
import androidx.biometric.BiometricManager
import unnamed.BaseViewModel
import unnamed.FragmentPincodeBinding
import unnamed.PincodeViewModel
import unnamed.showAlert
import unnamed.showToast

open class PincodeFragment : BaseBindingFragment<FragmentPincodeBinding>() {

    companion object {
        private val TAG = PincodeFragment::class.java.simpleName

        fun getTag(): String {
            return TAG
        }

        fun newInstance(): PincodeFragment {
            return PincodeFragment()
        }
    }

    private val viewModel: PincodeViewModel by inject()
    /**
     * Created once with the fragment and reused for every prompt this fragment shows.
     */
    private val biometricCallback = PincodeBiometricCallback()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.btnSave.setOnClickListener(this::onSubmitClick)
        binding.btnCancel.setOnClickListener(this::onCancelClick)
        // validationError and pincodeSaved carry nullable Int codes, while biometricToggle and
        // buttonText carry Booleans for the handlers below.
        observeData(viewModel.validationError, this::showValidationError)
        observeData(viewModel.pincodeSaved, this::onPincodeSaved)
        observeData(viewModel.biometricToggle, this::onBiometricToggle)
        observeData(viewModel.buttonText, this::updateButtonText)
    }

    override fun getViewModelBase(): BaseViewModel =
        viewModel

    override fun getFragmentTag(): String {
        return TAG
    }

    override val layoutId: Int get() {
        return R.layout.btb_fragment_pincode
    }

    override fun setupViews() {
        requireBinding().setViewModel(viewModel)
    }

    private fun onSubmitClick(view: View) {
        // Both fields are sent as raw text. A short or mismatched PIN is not checked here; it
        // comes back as code 1 or 2 through validationError.
        viewModel.savePincode(binding.etPincode.text.toString(), binding.etPincodeRepeat.text.toString())
    }

    private fun onCancelClick(view: View) {
        // Closes the screen without calling the view model, so nothing typed is saved.
        requireActivity().finish()
    }

    private fun showValidationError(error: Int?) {
        // Null and any unknown code show nothing.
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

    private fun onPincodeSaved(result: Int?) {
        // Only code 4 reacts. The toast call is also asked to finish the activity, which ends the
        // setup flow after a save.
        when (result) {
            // saved
            4 -> {
                showToast(
                    R.string.pincode_saved_successfully,
                    finishActivity = true
                )
            }
        }
    }

    /**
     * Called on every emission of biometricToggle. A false value starts nothing.
     */
    private fun onBiometricToggle(enabled: Boolean) {
        if (enabled) {
            when (BiometricPromptHelper.instance.isEnabled()) {
                true -> {
                    when (BiometricPromptHelper.instance.isEnabled()) {
                        true -> {
                            showBiometricPrompt()
                        }
                        false -> {
                            viewModel.verifyPincode(binding.etPincode.text.toString())
                        }
                    }
                }
                false -> {
                    showBiometricPrompt()
                }
            }
        }
    }

    private fun updateButtonText(enabled: Boolean) {
        // Only a true value changes the title; false keeps the title the layout already shows.
        if (enabled)
            binding.tvTitle.text = getString(R.string.pincode_change)
    }

    private fun openSecuritySettings() {
        startActivity(Intent(Settings.ACTION_SECURITY_SETTINGS))
    }

    /**
     * Queries the device's biometric status first and chooses one of three outcomes instead of
     * always opening the prompt.
     */
    private fun showBiometricPrompt() {
        // 15: strong biometrics
        val authenticationResult = BiometricManager.from(requireContext()).canAuthenticate(15)
        // For example, a result of 11 (no biometrics enrolled) offers the security settings. Any
        // result other than -1, 0 or 11 shows the general error and no prompt.
        when (authenticationResult) {
            // status unknown or available
            -1,
            0 -> {
                // Success is reported to biometricCallback, which then verifies the typed PIN.
                BiometricPromptHelper.instance.showPrompt(
                    activity,
                    biometricCallback
                )
            }
            // no biometrics enrolled
            11 -> {
                showAlert(
                    R.string.pincode_biometric_not_setup,
                    listener = { _ ->
                        openSecuritySettings()
                    }
                )
            }
            else -> {
                showAlert(
                    R.string.pincode_general_error
                )
            }
        }
    }

    inner class PincodeBiometricCallback : BiometricPrompt.AuthenticationCallback() {
        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            super.onAuthenticationError(errorCode, errString)
            // Every error code shows some alert: the specific messages for 7 and 11, and the
            // generic message for all other codes.
            when (errorCode) {
                // too many attempts
                7 -> {
                    showAlert(
                        R.string.pincode_too_many_attempts
                    )
                }
                // no biometrics enrolled
                11 -> {
                    showAlert(
                        R.string.pincode_biometric_not_setup,
                        listener = { _ ->
                            openSecuritySettings()
                        }
                    )
                }
                else -> {
                    showAlert(
                        R.string.pincode_general_error
                    )
                }
            }
        }

        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            super.onAuthenticationSucceeded(result)
            // Only the first PIN field is verified after biometric success; the repeat field is
            // not read here.
            viewModel.verifyPincode(binding.etPincode.text.toString())
        }

        private fun openSecuritySettings() {
            // Opens the same system security settings screen as the fragment's own
            // openSecuritySettings.
            startActivity(Intent(Settings.ACTION_SECURITY_SETTINGS))
        }
    }
}
