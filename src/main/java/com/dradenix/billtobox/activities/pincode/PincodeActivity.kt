/*
 * Hosts the PIN setup screen by inflating its layout and placing a PincodeFragment in the
 * container view under that fragment's tag.
 */
package com.dradenix.billtobox.activities.pincode

import com.dradenix.billtobox.R

import android.os.Bundle
import unnamed.BaseActivity

class PincodeActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.btb_activity_pincode)

        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, PincodeFragment.newInstance(), PincodeFragment.getTag())
                .commit()
        }
    }
}
