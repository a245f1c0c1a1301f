/*
 * Hosts PaymentBulkFragment and forwards activity results to it. Only on first creation, and only
 * when the starting intent has extras, it adds the fragment with those extras as arguments.
 * onActivityResult finds the fragment by the same tag.
 */
package com.dradenix.billtobox.activities.payment

import com.dradenix.billtobox.R

import android.content.Intent
import android.os.Bundle
import unnamed.BaseActivity

class PaymentActivity : BaseActivity() {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.btb_activity_payment)

        if (savedInstanceState == null) intent.extras?.let {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, PaymentBulkFragment.newInstance().apply {
                    arguments = it
                }, PaymentBulkFragment.getTag())
                .commit()
        }
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fragment = supportFragmentManager.findFragmentByTag(PaymentBulkFragment.getTag())
        // The call is skipped when no fragment with that tag was added.
        fragment?.onActivityResult(requestCode, resultCode, data)
    }
}
