package com.dradenix.billtobox.activities

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import com.dradenix.billtobox.databinding.BtbActivityNoPasscodeBinding

/**
 * The gate CheckPinCodeCase opens (through the navigator's clearAll) on a compromised device
 * without a screen lock: it explains why the app stops here and offers the security settings;
 * the documents stay locked until the device is secured.
 */
class NoPasscodeActivity : AppCompatActivity() {

    private lateinit var binding: BtbActivityNoPasscodeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BtbActivityNoPasscodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnOpenSecuritySettings.setOnClickListener {
            startActivity(Intent(Settings.ACTION_SECURITY_SETTINGS))
        }
        binding.btnCloseApp.setOnClickListener { finishAffinity() }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back leaves the app instead of returning to the screen the gate closed.
        finishAffinity()
    }
}
