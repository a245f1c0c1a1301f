package com.dradenix.billtobox.activities.payment

import com.dradenix.billtobox.R

import android.os.Bundle
import unnamed.BaseActivity

/**
 * PaymentStatusActivity is a container around the PaymentStatusFragment. The activity only makes
 *  sure that the fragment is fed the necessary information.
 */
class PaymentStatusActivity : BaseActivity() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.btb_activity_payment_status)

        if (savedInstanceState == null) showFragment(PaymentStatusFragment.newInstance())
    }

    /**
     * The tag is always PaymentStatusFragment's, whatever fragment is given, and its arguments are
     * replaced by the intent extras, which may be null.
     */
    fun showFragment(fragment: androidx.fragment.app.Fragment) {
        supportFragmentManager.beginTransaction()
                .replace(R.id.container, fragment.apply { arguments = intent.extras }
                        , PaymentStatusFragment.TAG)
                .commit()
    }
}
