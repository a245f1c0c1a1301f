/*
 * Opens the product catalog selection screen with no arguments and hands the returned catalog list
 * to a suspend callback.
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.dradenix.billtobox.activities.products.ProductsCatalogSelectionActivity
import com.dradenix.billtobox.data.company.ProductCatalog

class ProductsCatalogContract(
        private val callback: suspend (List<ProductCatalog>) -> Unit,
        key: String,
        activityRetriever: ActivityRetriever
): ActivityLauncher<Any?>(key, activityRetriever) {

    override suspend fun handleIntent(intent: Intent?) {
        // A missing intent or extra yields an empty list, so the callback still runs.
        callback(intent?.getParcelableArrayListExtra<ProductCatalog>("extra_products_catalog") ?: listOf())
    }
    override fun createIntent(context: Context, args: Any?): Intent? = Intent(context, ProductsCatalogSelectionActivity::class.java)
}
