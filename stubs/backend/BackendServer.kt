package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * A stand-in for the company backend the app talks to through Retrofit. That backend can't be
 * had, so this small server replaces it for running and testing the app on one machine. It listens
 * on the loopback address with free ports: one for the main host ([url]), one for the payment host
 * ([paymentUrl]) and one for the online-collect host ([onlineCollectUrl]); the app's paths start
 * with a slash, so the three hosts can't be told apart by a path prefix and get a port each. All
 * share one in-memory [store].
 *
 * It does the real work of each endpoint it serves (no canned answers): lists come from what is
 * stored, as `{items, total_count, items_per_page}` with the `page` / `items_per_page` / `search`
 * query names; creates store, updates change, deletes remove; bulk calls act on each selected item
 * and answer `{notice}`. Requests carry `Authorization: Bearer <token>`; an unknown token, or one a
 * test expired ([BackendStore.expireToken]), gets a 401, so the app's re-auth-once path can run.
 *
 * The identity provider's sign-in is a plain stand-in inside the server (see [SignInProvider]):
 * `/iam/weblink` gives the login page link, that page sends the browser straight back to the
 * redirect URI with a code for the login entered, `/iam/token` turns the code (or a refresh token)
 * into a session token.
 *
 * Start: `BackendServer.start()` (tests), or run [main] (prints the three URLs and serves until
 * killed).
 */
class BackendServer private constructor(val store: BackendStore) {

    enum class Host { MAIN, PAYMENT, ONLINE_COLLECT }

    class Request(
        val method: String,
        val path: String,
        val query: Map<String, List<String>>,
        private val headers: Map<String, List<String>>,
        val body: String,
        val host: Host,
    ) {
        var params: Map<String, String> = emptyMap()
        var session: BackendStore.Session? = null
        /** The body's bytes as sent (file uploads; [body] is their UTF-8 reading). */
        var raw: ByteArray = ByteArray(0)

        fun header(name: String): String? =
            headers.entries.firstOrNull { it.key.equals(name, ignoreCase = true) }?.value?.firstOrNull()

        fun query(name: String): String? = query[name]?.firstOrNull()

        fun param(name: String): String = params.getValue(name)

        fun json(): JsonObject =
            if (body.isBlank()) JsonObject() else JsonParser.parseString(body).let { if (it.isJsonObject) it.asJsonObject else JsonObject() }

        fun form(): Map<String, String> = parseQuery(body).mapValues { it.value.first() }
    }

    class Reply(
        val status: Int,
        val body: String = "",
        val contentType: String = "application/json; charset=utf-8",
        val headers: Map<String, String> = emptyMap(),
        /** A binary body (an uploaded picture), sent in place of [body]. */
        val bytes: ByteArray? = null,
    )

    private class Route(
        val host: Host,
        val method: String,
        val regex: Regex,
        val names: List<String>,
        val auth: Boolean,
        val handler: (Request) -> Reply,
    )

    private val routes = ArrayList<Route>()
    private val executor: ExecutorService = Executors.newCachedThreadPool()
    private val servers = LinkedHashMap<Host, HttpServer>()

    /** The access log: each request served, as its method, path and query parameters. */
    val served: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()

    lateinit var url: String
        private set
    lateinit var paymentUrl: String
        private set
    lateinit var onlineCollectUrl: String
        private set

    /** Registers a handler; `{name}` segments of [pattern] come back as [Request.params]. */
    fun route(method: String, pattern: String, auth: Boolean = true, host: Host = Host.MAIN, handler: (Request) -> Reply) {
        val names = ArrayList<String>()
        val regex = Regex("\\{(\\w+)}").replace(normalize(pattern)) {
            names += it.groupValues[1]
            "([^/]+)"
        }
        routes += Route(host, method, Regex(regex), names, auth, handler)
    }

    private fun open(host: Host, port: Int): String {
        val loopback = InetAddress.getLoopbackAddress()
        val server = HttpServer.create(InetSocketAddress(loopback, port), 0)
        server.createContext("/") { exchange -> serve(host, exchange) }
        server.executor = executor
        server.start()
        servers[host] = server
        return "http://" + loopback.hostAddress + ":" + server.address.port + "/"
    }

    fun stop() {
        servers.values.forEach { it.stop(0) }
        executor.shutdownNow()
    }

    private fun serve(host: Host, exchange: HttpExchange) {
        val reply = try {
            val bytes = exchange.requestBody.readBytes()
            val request = Request(
                exchange.requestMethod.uppercase(),
                normalize(URLDecoder.decode(exchange.requestURI.rawPath.replace("+", "%2B"), StandardCharsets.UTF_8)),
                parseQuery(exchange.requestURI.rawQuery),
                exchange.requestHeaders,
                bytes.toString(StandardCharsets.UTF_8),
                host,
            )
            request.raw = bytes
            served += "${request.method} ${request.path} ${request.query}"
            dispatch(request)
        } catch (e: Exception) {
            error(500, "Internal error: " + e)
        }
        try {
            reply.headers.forEach { (k, v) -> exchange.responseHeaders.add(k, v) }
            val bytes = reply.bytes ?: reply.body.toByteArray(StandardCharsets.UTF_8)
            if (bytes.isNotEmpty()) exchange.responseHeaders.add("Content-Type", reply.contentType)
            exchange.sendResponseHeaders(reply.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
        } finally {
            exchange.close()
        }
    }

    private fun dispatch(request: Request): Reply {
        var methodMismatch = false
        for (route in routes) {
            if (route.host != request.host) continue
            val match = route.regex.matchEntire(request.path) ?: continue
            if (route.method != request.method) {
                methodMismatch = true
                continue
            }
            request.params = route.names.zip(match.groupValues.drop(1)).toMap()
            synchronized(store) {
                if (route.auth) {
                    val token = request.header("Authorization")?.removePrefix("Bearer")?.trim()
                    val session = token?.let { store.sessions[it] }
                        ?: return error(401, "You need to sign in or sign up before continuing.")
                    if (session.expired) return error(401, "Your session has expired. Please sign in again.")
                    request.session = session
                }
                return route.handler(request)
            }
        }
        return if (methodMismatch) error(405, "Method not allowed") else error(404, "Not found")
    }

    init {
        DashboardApi(this, store).register()
        CatalogApi(this, store).register()
        SignInProvider(this, store).register()
        MainApi(this, store).register()
        PartiesApi(this, store).register()
        DocCenterApi(this, store).register()
        SettingsRoutes(this, store).register()
        BankPaymentApi(this, store).register()
        DocDetailsApi(this, store).register()
        UploadApi(this, store).register()
        ClassificationCodesApi(this).register()
        InvoiceApi(this, store).register()
        AccountApi(this, store).register()
        StatementsApi(this, store).register()
        AttachmentsApi(this, store).register()
        DocListsApi(this, store).register()
    }

    companion object {
        /** Starts a server with the demo data (see [BackendStore.seedDemoData]). */
        @JvmStatic
        fun start(): BackendServer = start(BackendStore().apply { seedDemoData() })

        /**
         * [port] 0 takes free ports; another value takes that port for the main host and the two
         * next ones for the payment and online-collect hosts (for URLs fixed in the app's settings).
         */
        @JvmStatic
        @JvmOverloads
        fun start(store: BackendStore, port: Int = 0): BackendServer {
            val server = BackendServer(store)
            server.url = server.open(Host.MAIN, port)
            server.paymentUrl = server.open(Host.PAYMENT, if (port == 0) 0 else port + 1)
            server.onlineCollectUrl = server.open(Host.ONLINE_COLLECT, if (port == 0) 0 else port + 2)
            return server
        }

        /**
         * Serves the demo data until the process is killed; prints the three base URLs. The first
         * argument (or the BACKEND_PORT environment variable) fixes the main port; else free ports.
         */
        @JvmStatic
        fun main(args: Array<String>) {
            val port = (args.firstOrNull() ?: System.getenv("BACKEND_PORT"))?.toIntOrNull() ?: 0
            val server = start(BackendStore().apply { seedDemoData() }, port)
            println("btb_base_url=" + server.url)
            println("btb_payment_url=" + server.paymentUrl)
            println("btb_online_collect_url=" + server.onlineCollectUrl)
            println("btb_websocket_url=" + LiveSocket.of(server.store).url)
            println("demo login: " + BackendStore.DEMO_EMAIL + " / " + BackendStore.DEMO_PASSWORD)
            Thread.currentThread().join()
        }

        fun normalize(path: String): String = path.trimEnd('/').ifEmpty { "/" }

        /** `a=1&b[]=2&b[]=3` to a multi-map, names and values URL-decoded. */
        fun parseQuery(raw: String?): Map<String, List<String>> {
            val result = LinkedHashMap<String, MutableList<String>>()
            if (raw.isNullOrEmpty()) return result
            for (part in raw.split('&')) {
                if (part.isEmpty()) continue
                val eq = part.indexOf('=')
                val name = URLDecoder.decode(if (eq < 0) part else part.substring(0, eq), StandardCharsets.UTF_8)
                val value = if (eq < 0) "" else URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8)
                result.getOrPut(name) { ArrayList() } += value
            }
            return result
        }

        fun ok(body: JsonElement, status: Int = 200): Reply = Reply(status, body.toString())

        fun html(body: String, status: Int = 200): Reply = Reply(status, body, "text/html; charset=utf-8")

        fun redirect(location: String): Reply = Reply(302, headers = mapOf("Location" to location))

        /** An error body the app's ErrorHandler reads: every string of `errors` becomes the message. */
        fun error(status: Int, message: String): Reply =
            Reply(status, JsonObject().apply { add("errors", JsonArray().apply { add(message) }) }.toString())
    }

    /**
     * Like [route], but tried before the routes already registered: a fixed path such as
     * `incoming_documents/file_upload` then wins over a pattern such as `incoming_documents/{udr}`.
     */
    fun routeFirst(method: String, pattern: String, handler: (Request) -> Reply) {
        route(method, pattern, handler = handler)
        routes.add(0, routes.removeAt(routes.size - 1))
    }
}
