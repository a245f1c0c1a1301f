/*
 * Hosts the terms screen by adding a TermsFragment to its container on first creation only, and
 * swallows back presses by not calling super.
 */
package com.dradenix.billtobox.activities.terms

import com.dradenix.billtobox.R

import android.os.Bundle
import unnamed.BaseActivity

internal class TermsActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.btb_activity_terms)
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .add(R.id.container, TermsFragment.newInstance(), TermsFragment.getTag())
            .commit()
    }

    override fun onBackPressed() {
        // Back navigation is disabled on this screen
    }
}
