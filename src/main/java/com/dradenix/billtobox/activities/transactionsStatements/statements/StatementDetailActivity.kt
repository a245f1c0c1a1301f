/*
 * Shows the statement detail screen by placing a StatementDetailFragment in the container, with
 * the intent extras passed on as its arguments.
 */
package com.dradenix.billtobox.activities.transactionsStatements.statements

import com.dradenix.billtobox.R

import android.os.Bundle
import unnamed.BaseActivity

class StatementDetailActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.btb_activity_statement_detail)

        // Runs only on first creation, so a restored fragment is not added twice, and only when
        // extras exist.
        if (savedInstanceState == null) intent.extras?.let {
            supportFragmentManager.beginTransaction()
                    .add(R.id.container, StatementDetailFragment.createFragment().apply {
                        arguments = it
                    },
                            StatementDetailFragment.getTag())
                    .commit()
        }
    }
}
