/*
 * Hosts one SearchTrnFragment and passes the launch extras (title, search text, country and code)
 * to it as arguments. When the fragment calls returnResult, the activity finishes with RESULT_OK,
 * the chosen code and the lookup item. Activity results are forwarded to the fragment, which is
 * found by its tag.
 */
package com.dradenix.billtobox.activities.search.trn

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.dradenix.billtobox.R
import com.dradenix.billtobox.data.company.TrnLookupResponse
import unnamed.BaseActivity

class SearchTrnActivity : BaseActivity() {
    companion object {
        const val REQUEST_CODE = 2
        const val TITLE_KEY = "title"
        const val SEARCH_KEY = "search"
        const val COUNTRY_KEY = "country"
        const val CODE_KEY = "code"
        /**
         * Same string as CODE_KEY, so the incoming code extra and the returned code share one key.
         */
        const val CODE_RESULT_KEY = "code"
        const val ITEM_KEY = "item"
    }

    /**
     * Called from the fragment's item click; the caller receives both extras in its own
     * onActivityResult.
     */
    fun returnResult(code: String, item: TrnLookupResponse) {
        val intent: Intent = Intent().apply {
            putExtra(CODE_RESULT_KEY, code)
            putExtra(ITEM_KEY, item)
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        val fragment: Fragment? = supportFragmentManager.findFragmentByTag(SearchTrnFragment.TAG)
        fragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.btb_activity_search_trn)

        // Only on first creation; after recreation the fragment manager restores the tagged
        // fragment, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, SearchTrnFragment.newInstance().apply { arguments = intent.extras }, SearchTrnFragment.TAG)
                .commit()
        }
    }
}
