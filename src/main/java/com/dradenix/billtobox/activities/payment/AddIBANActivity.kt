package com.dradenix.billtobox.activities.payment

import com.dradenix.billtobox.R

import android.app.Activity
import android.os.Bundle
import unnamed.BaseActivity
import unnamed.toArrayList

class AddIBANActivity : BaseActivity() {

    companion object {
        const val REQUEST_CODE = 1
        const val IBANS_KEY_NAME = "IBANS_KEY"
    }

    /**
     * @param ibans The ibans that should be communicated to the parent activity via the 'extras'
     */
    fun returnIbans(ibans: List<String>) {

        // Reuse the intent this activity was started with as the result intent
        val i = intent

        // Pass the IBANS back to the calling activity
        i.putStringArrayListExtra(IBANS_KEY_NAME, ibans.toArrayList())
        // The result reuses the starting intent, so the caller gets its own extras back plus the
        // list under IBANS_KEY.
        setResult(Activity.RESULT_OK, i)

        // Close AddIBANActivity
        finish()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.btb_activity_add_iban)

        // The fragment is only added when extras were passed; without them the container stays
        // empty.
        if (savedInstanceState == null) intent.extras?.let {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.container, AddIBANFragment.newInstance().apply {
                        arguments = it
                    }, AddIBANFragment.TAG)
                    .commit()
        }
    }
}
