package com.dradenix.billtobox.activities.transactionsStatements.statements

import android.os.Bundle
import com.dradenix.billtobox.AppResources
import unnamed.BaseActivity

class StatementDetailActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(AppResources.Layout.btb_activity_statement_detail)

        // Without extras no fragment is added and the container stays empty; the extras become the
        // fragment's arguments, which carry its "id".
        intent.extras?.let {
            supportFragmentManager.beginTransaction()
                    .g(AppResources.Id.container, StatementDetailFragment.createFragment().apply {
                        arguments = it
                    },
                            StatementDetailFragment.getTag())
                    .q()
        }
    }
}
