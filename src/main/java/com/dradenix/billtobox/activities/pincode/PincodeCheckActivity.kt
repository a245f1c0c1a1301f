/*
 * Hosts the PIN check screen, placing a PincodeCheckFragment in the container on first creation
 * and overriding back presses so that back navigation does not leave the screen.
 */
package com.dradenix.billtobox.activities.pincode

import com.dradenix.billtobox.R

import android.os.Bundle
import unnamed.BaseActivity

class PincodeCheckActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.btb_activity_pincode_check)

        // Skipped after recreation, because the fragment manager has already restored the fragment
        // by then.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, PincodeCheckFragment.newInstance(), PincodeCheckFragment.getTag())
                .commit()
        }
    }

    // Back presses are ignored on this screen
    override fun onBackPressed() {
    }
}
