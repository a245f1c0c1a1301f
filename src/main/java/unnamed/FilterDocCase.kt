/*
 * Applies a filter model to a subclass's paginated request. It clears the pagination extras,
 * stores the model when the pagination holds one, lets the subclass fill the query params, resets
 * paging to the first page, notifies a hook, then fetches. Subclasses supply the params, the
 * request call and the archive type, and use the helpers to add non-blank values under q[key]
 * names.
 */
package unnamed

import com.dradenix.billtobox.models.FilterModel
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

abstract class FilterDocCase {

    suspend fun applyFilter(model: FilterModel) {
        val pagination = getRequestCall().getTransaction()
        // The cast expects extras to be a mutable map, and clearing it drops the params of any
        // earlier filter.
        val params = pagination.extras as MutableMap<String, Any>
        params.clear()
        if (pagination is FilterModelHolder) {
            (pagination as FilterModelHolder).filterModel = model
        }
        fillParams(params, model)
        pagination.pageNumber = 1  // reset page to 1
        // reset page number for pager
        if (pagination is ResettablePage) {
            (pagination as ResettablePage).reset(0)
        }
        onFilterTypeApplied(model, getFilterType())
        // call api fetch data
        getRequestCall().doFetch()
    }

    open fun onFilterTypeApplied(filterModel: FilterModel, type: ArchiveType) {}

    /**
     * Appends "][" to the key, so the helpers below turn "ids" into "q[ids][]".
     */
    protected fun <V> String.bracketKey(value: V): Pair<String, V> = "$this][" to value

    protected fun MutableMap<String, Any>.putIfNotBlank(key: String, value: String?) {
        if (!value.isNullOrBlank()) {
            this["q[$key]"] = value
        }
    }

    protected fun MutableMap<String, Any>.putAllNonBlank(vararg pairs: Pair<String, String?>) {
        pairs.forEach { (k, v) ->
            if (!v.isNullOrBlank()) {
                this["q[$k]"] = v
            }
        }
    }


    abstract fun fillParams(params: MutableMap<String, Any>, model: FilterModel)

    abstract fun getRequestCall(): PaginationCase2<out Any>

    abstract fun getFilterType(): ArchiveType

    protected fun encodeUrl(stringToEncode: String): String {
        if (stringToEncode.isBlank()) return ""
        return try {
            URLEncoder.encode(stringToEncode, "utf-8")
        } catch (e: UnsupportedEncodingException) {
            ""
        }
    }
}
