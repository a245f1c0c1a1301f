/*
 * Shows the scanner settings screen. Its three switches start from the host CameraViewActivity's
 * current flags and stay linked, so auto mode cannot be on while detection is off. Save persists
 * the switches through a UserRepository, copies them back to the activity and dismisses. Close
 * dismisses without saving. When the host is not a CameraViewActivity, nothing is loaded and no
 * listeners are set.
 */
package unnamed

import android.os.Bundle
import android.view.View
import com.dradenix.billtobox.R
import com.dradenix.billtobox.activities.scan.CameraViewActivity
import com.dradenix.billtobox.databinding.BtbFragmentScanSettingsBinding

class ScanSettingsFragment : BaseFragment2(R.layout.btb_fragment_scan_settings) {

    val binding: BtbFragmentScanSettingsBinding by viewBinding(BtbFragmentScanSettingsBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = activity as? CameraViewActivity ?: return

        // Initial values are set before the listeners exist, so the coupling is not applied to the
        // loaded state.
        binding.autoModeSwitch.isChecked = activity.autoMode
        binding.flashSwitch.isChecked = activity.flashEnabled
        binding.detectionSwitch.isChecked = activity.detectionEnabled


        // autoMode implies detection on
        binding.detectionSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) {
                // Turning detection off also turns auto mode off. The auto listener then sees
                // false and changes nothing more, so the two listeners do not loop.
                binding.autoModeSwitch.isChecked = false
            }
        }
        binding.autoModeSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Turning auto mode on forces detection on. The detection listener then sees true
                // and leaves auto mode as it is.
                binding.detectionSwitch.isChecked = true
            }
        }


        binding.closeButton.setOnClickListener {
            // Closing discards any switch changes.
            dismiss()
        }

        binding.saveButton.setOnClickListener {
            // Settings are persisted before the activity's fields are updated.
            applySettings(
                binding.flashSwitch.isChecked,
                binding.autoModeSwitch.isChecked,
                binding.detectionSwitch.isChecked,
            )
            activity.flashEnabled = binding.flashSwitch.isChecked
            activity.detectionEnabled = binding.detectionSwitch.isChecked
            activity.autoMode = binding.autoModeSwitch.isChecked
            dismiss()
        }
    }

    fun applySettings(flashEnabled: Boolean, autoMode: Boolean, detectionEnabled: Boolean) {
        // Each save creates a new UserRepository.
        UserRepository().apply {
            setFlashEnabled(flashEnabled)
            setAutoMode(autoMode)
            setDetectionEnabled(detectionEnabled)
        }
    }
}
