package unnamed

import com.dradenix.billtobox.v2.data.model.ClassificationCodeDTO

/**
 * Pages through the service classification codes matching a query, for the suggestions under an
 * invoice line's classification code field.
 */
class ClassificationCodeRepository(private val api: ClassificationCodeApi) {

    /** The codes of page [page] (1-based) matching [query]; an empty list past the last page. */
    suspend fun fetchPage(query: String, page: Int): List<ClassificationCodeDTO> =
        api.search(query, page).items
}
