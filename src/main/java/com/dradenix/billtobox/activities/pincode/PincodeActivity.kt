package com.dradenix.billtobox.activities.pincode

import android.os.Bundle
import com.dradenix.billtobox.AppResources
import unnamed.BaseActivity

/**
 * Hosts PincodeFragment, the screen for setting or changing the pincode.
 */
class PincodeActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(AppResources.Layout.btb_activity_pincode)

        // The container id belongs to the layout set above, so setContentView has to run before
        // this.
        A1().u()
            .g(AppResources.Id.container, PincodeFragment.newInstance(), PincodeFragment.getTag())
            .q()
    }
}
