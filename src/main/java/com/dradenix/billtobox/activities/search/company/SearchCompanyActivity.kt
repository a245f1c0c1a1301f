/*
 * Hosts the company search screen in one fragment, which it adds under the fragment's log tag with
 * the launching intent's extras as arguments. The fragment calls finishWithItem when a row is
 * picked, and that returns the lookup response to the caller as a RESULT_OK extra.
 */
package com.dradenix.billtobox.activities.search.company

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.dradenix.billtobox.R
import com.dradenix.billtobox.data.company.CompanyLookupResponse
import unnamed.BaseActivity

class SearchCompanyActivity : BaseActivity() {
    companion object {
        const val REQUEST_CODE = 1
        const val TITLE_KEY = "title"
        const val SEARCH_KEY = "search"
        const val COUNTRY_KEY = "country"
        const val ITEM_KEY = "item"
    }

    fun finishWithItem(item: CompanyLookupResponse) {
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra(ITEM_KEY, item)
        })
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The fragment is looked up by the same tag used when adding it. If it is absent, nothing
        // is forwarded.
        supportFragmentManager.findFragmentByTag(SearchCompanyFragment.getLogTag())?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.btb_activity_search_company)
        // This runs only on first creation, because after recreation the fragment manager restores
        // the existing fragment and adding it again would duplicate it.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(R.id.container, SearchCompanyFragment.createFragment().apply {
            arguments = intent.extras
        }, SearchCompanyFragment.getLogTag()).commit()
    }
}
