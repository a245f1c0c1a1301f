/*
 * Serves the movements and statements of the accounts of the signed-in user's current company: the
 * current enterprise if it is one of theirs, else their first company. Books are kept per store
 * and account id, and each is seeded on first use with three months of data. Each month gets three
 * movements a week apart and a month-end statement whose start balance is the previous month's
 * end. Lists are filtered, then sorted by the requested key, descending unless direction is asc.
 * They are then cut into pages of 20. Listed statements are copies without their transactions.
 */
package backend

import backend.BackendServer.Companion.error
import backend.BackendServer.Companion.ok
import backend.BackendServer.Host
import backend.BackendServer.Request
import backend.BackendStore.Companion.obj
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.time.LocalDate
import java.util.WeakHashMap

/**
 * The payment host's account movements and bank statement files of the company's bank accounts
 * (BankPaymentApi keeps the accounts): listed a page at a time for one account, searched, sorted
 * both ways and limited to a date range; one statement with its transactions.
 */
class StatementsApi(private val server: BackendServer, private val store: BackendStore) {

    /** What one account has booked: its movements and its monthly statements, by id. */
    class AccountBook {
        val movements = LinkedHashMap<String, JsonObject>()
        val statements = LinkedHashMap<String, JsonObject>()
    }

    private val pageSize = 20

    fun register() {
        server.route("GET", "/api/v1/account_movements", host = Host.PAYMENT) { request ->
            val book = bookOf(request, request.query("payment_account_id")) ?: return@route error(404, "Unknown account")
            val search = request.query("search")?.trim()?.lowercase().orEmpty()
            val found = book.movements.values.filter { search.isEmpty() ||
                listOf("counterparty_name", "reference", "counterparty_account").any { key -> it.str(key)?.lowercase()?.contains(search) == true } }
            page(request, sorted(request, found, "booking_date"))
        }
        server.route("GET", "/api/frontend/statement_files", host = Host.PAYMENT) { request ->
            val iban = request.query("iban")
            val account = accountsOf(request).values.firstOrNull { it.str("iban") == iban } ?: return@route error(404, "Unknown account")
            val book = book(account)
            val from = request.query("start_date")?.takeIf { it.isNotEmpty() }?.let { LocalDate.parse(it) }
            val to = request.query("end_date")?.takeIf { it.isNotEmpty() }?.let { LocalDate.parse(it) }
            val search = request.query("search")?.trim()?.lowercase().orEmpty()
            val found = book.statements.values.filter {
                val date = LocalDate.parse(it.str("statement_date"))
                (from == null || !date.isBefore(from)) && (to == null || !date.isAfter(to)) &&
                    (search.isEmpty() || it.str("statement_number")!!.lowercase().contains(search))
            }.map { it.deepCopy().apply { remove("transactions") } }
            page(request, sorted(request, found, "statement_date"))
        }
        server.route("GET", "/api/frontend/statement_files/{id}", host = Host.PAYMENT) { request ->
            accountsOf(request).values.map { book(it) }.firstNotNullOfOrNull { it.statements[request.param("id")] }
                ?.let { ok(it) } ?: error(404, "Unknown statement")
        }
    }

    private fun page(request: Request, items: List<JsonObject>): BackendServer.Reply {
        val page = request.query("page")?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        return ok(obj("items" to items.drop((page - 1) * pageSize).take(pageSize), "total_count" to items.size, "items_per_page" to pageSize))
    }

    /** Sorted by the `sort` key (else [default]), `direction` asc or desc (the default). */
    private fun sorted(request: Request, items: List<JsonObject>, default: String): List<JsonObject> {
        val key = request.query("sort")?.takeIf { it.isNotEmpty() } ?: default
        val ascending = items.sortedWith(compareBy<JsonObject> { it.get(key)?.takeIf { v -> v.isJsonPrimitive }?.let { v ->
            if (v.asJsonPrimitive.isNumber) v.asDouble else null } }.thenBy { it.str(key) })
        return if (request.query("direction") == "asc") ascending else ascending.reversed()
    }

    private fun accountsOf(request: Request): Map<String, JsonObject> {
        val user = store.user(request.session!!.email)!!
        val companyId = user.currentEnterpriseId?.takeIf { it in user.companyIds } ?: user.companyIds.first()
        return BankPaymentApi.accounts(store, companyId)
    }

    private fun bookOf(request: Request, accountId: String?): AccountBook? = accountsOf(request)[accountId]?.let { book(it) }

    private fun book(account: JsonObject): AccountBook = books.getOrPut(store) { HashMap() }.getOrPut(account.str("id")!!) {
        AccountBook().also { seed(it, account) }
    }

    /** Three months of a demo account: a statement a month, each with its movements. */
    private fun seed(book: AccountBook, account: JsonObject) {
        val counterparties = listOf("Office Supplies Ltd" to -120.50, "Customer Alpha" to 980.00, "Energy Co" to -64.20)
        val firstOfMonth = LocalDate.now().withDayOfMonth(1)
        var balance = 1000.0
        for (month in 3 downTo 1) {
            val start = firstOfMonth.minusMonths(month.toLong())
            val transactions = counterparties.mapIndexed { i, (name, amount) ->
                val id = store.nextId().toString()
                val date = start.plusDays((i * 7 + 3).toLong()).toString()
                val reference = "REF-$id"
                book.movements[id] = obj("id" to id, "booking_date" to date, "value_date" to date, "reference_date" to date,
                    "amount" to amount, "currency" to "EUR", "counterparty_name" to name,
                    "counterparty_account" to "NL${10 + i}BANK0${id.padStart(9, '0')}", "reference" to reference, "reference_type" to "text")
                obj("book_date" to date, "amount" to kotlin.math.abs(amount), "currency" to "EUR", "reference" to reference,
                    "debit_credit_indicator" to if (amount < 0) "D" else "C", "counterparty" to obj("name" to name))
            }
            val end = balance + counterparties.sumOf { it.second }
            val id = store.nextId().toString()
            val date = start.withDayOfMonth(start.lengthOfMonth()).toString()
            book.statements[id] = obj("id" to id, "statement_date" to date, "statement_number" to "${account.str("iban")!!.takeLast(4)}-${start.monthValue}",
                "debits_count" to counterparties.count { it.second < 0 }, "credits_count" to counterparties.count { it.second > 0 },
                "date" to date, "start_balance" to kotlin.math.abs(balance), "start_balance_sign" to if (balance < 0) "D" else "C",
                "end_balance" to kotlin.math.abs(end), "end_balance_sign" to if (end < 0) "D" else "C",
                "delivery_status" to "delivered", "transactions" to transactions)
            balance = end
        }
    }

    private fun JsonObject.str(key: String): String? = get(key)?.takeIf { it is JsonPrimitive }?.asString

    companion object {
        private val books = WeakHashMap<BackendStore, HashMap<String, AccountBook>>()
    }
}
