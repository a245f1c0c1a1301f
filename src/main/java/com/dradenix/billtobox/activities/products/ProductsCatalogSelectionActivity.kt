/*
 * Hosts the product catalog selection screen: it adds the selection fragment once, under its tag,
 * and passes its own intent extras to it as arguments. It also forwards activity results to that
 * fragment, found by the same tag. The fragment is the part that sets this activity's result and
 * finishes it.
 */
package com.dradenix.billtobox.activities.products

import com.dradenix.billtobox.R

import android.content.Intent
import android.os.Bundle
import unnamed.BaseActivity

class ProductsCatalogSelectionActivity : BaseActivity() {

    companion object {
        internal const val REQUEST_PRODUCTS_CATALOG = 1
        const val EXTRA_PRODUCTS_CATALOG = "extra_products_catalog"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The lookup by TAG matches the tag used when the fragment is added in onCreate, so both
        // must stay the same.
        val content =
            supportFragmentManager.findFragmentByTag(ProductsCatalogSelectionFragment.TAG)

        content?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.btb_activity_products_catalog_selection)

        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) supportFragmentManager
            .beginTransaction()
            .add(R.id.container, ProductsCatalogSelectionFragment.newInstance().apply {
                arguments = this@ProductsCatalogSelectionActivity.intent.extras
            }, ProductsCatalogSelectionFragment.TAG)
            .commit()

    }
}
