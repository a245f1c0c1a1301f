/*
 * Loads the selected company's customers and suppliers into two caches and looks entries up by
 * name. Each fetch method reads the selected company id and then stores the first page of results
 * in its own cache. The find methods read the cache through await and return the first entry whose
 * companyName matches, or null.
 */
package unnamed

import com.dradenix.billtobox.v2.data.model.CustomerSupplierDTO

/**
 * Handles fetching and caching suppliers and customers.
 */
class CustomerSupplierRepo (
    private val supplierApi: CompanySupplierApi,
    private val customerApi: CustomerApi,
    private val companyRepo: CompanyRepo
) {

    val suppliers = CacheHolder<List<CustomerSupplierDTO>>()
    val customers = CacheHolder<List<CustomerSupplierDTO>>()

    suspend fun fetchCustomers() {
        // If no company is selected, the method returns and the cache is left as it was.
        val companyId =  companyRepo.getSelectedCompanyId() ?: return
        // Only page 1 is requested, so entries on later pages never reach the cache.
        customers.set(customerApi.getList(companyId, page = 1).items)
    }

    suspend fun fetchSuppliers() {
        val companyId =  companyRepo.getSelectedCompanyId() ?: return
        suppliers.set(supplierApi.getList(companyId, pageNo = 1).items)
    }

    suspend fun findCustomerByName (name: String?): CustomerSupplierDTO? {
        if (name == null) return null

        // The match ignores case, entries with a null companyName are skipped, and the first match
        // wins.
        customers.await().forEach {
            if (it.companyName?.equals(name, true) == true) {
                return it
            }
        }

        return null
    }

    suspend fun findSupplierByName (companyName: String?): CustomerSupplierDTO? {
        if (companyName == null) return null

        suppliers.await().forEach {
            if (it.companyName?.equals(companyName, true) == true) {
                return it
            }
        }

        return null
    }
}
