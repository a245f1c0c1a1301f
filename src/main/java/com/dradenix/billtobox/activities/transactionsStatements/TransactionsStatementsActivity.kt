/*
 * Hosts the transactions and statements screen and hands the launch intent's extras to a
 * TransactionsStatementsFragment as its arguments. Activity results are forwarded to that
 * fragment, found by its tag.
 */
package com.dradenix.billtobox.activities.transactionsStatements

import com.dradenix.billtobox.R

import android.content.Intent
import android.os.Bundle
import unnamed.BaseActivity

class TransactionsStatementsActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.btb_activity_transactions_statements)

        // Skipped on restore, when the fragment manager has already recreated the fragment, so no
        // duplicate is added.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .add(R.id.container, TransactionsStatementsFragment.newInstance().apply {
                arguments = intent.extras
            }, TransactionsStatementsFragment.getTag())
            .commit()
    }

    fun closeScreen() {
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        supportFragmentManager.findFragmentByTag(TransactionsStatementsFragment.getTag())?.onActivityResult(requestCode, resultCode, data)
    }
}
