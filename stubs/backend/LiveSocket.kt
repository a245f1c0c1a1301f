/*
 * Accepts WebSocket clients on a loopback port, serving each on its own pool thread, and sends
 * Pusher-style events to the clients that joined the published room; publish, serve and stop share
 * the concurrent client set.
 */
package backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.DataInputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The live-update socket of the backend stand-in: a small WebSocket server (RFC 6455, text frames)
 * speaking the Pusher protocol the app's AutoConnectWebSocket uses. A client gets
 * `pusher:connection_established`, joins rooms with `pusher:subscribe` / leaves with
 * `pusher:unsubscribe` (`{"channel": ..}`), is answered `pusher:pong` to `pusher:ping`, and
 * receives `{event, channel, data}` for every [publish] on a room it joined (data as JSON text).
 * The rooms are the company's `alert_key` and `user-<id>`.
 */
class LiveSocket private constructor(private val server: ServerSocket) {

    private class Client(val socket: Socket) {
        val rooms = CopyOnWriteArraySet<String>()
        private val out: OutputStream = socket.getOutputStream()

        @Synchronized
        fun send(text: String) {
            val payload = text.toByteArray(StandardCharsets.UTF_8)
            out.write(0x81)
            when {
                payload.size < 126 -> out.write(payload.size)
                payload.size < 65536 -> {
                    out.write(126); out.write(payload.size shr 8); out.write(payload.size and 0xff)
                }
                else -> {
                    out.write(127)
                    for (shift in 56 downTo 0 step 8) out.write(((payload.size.toLong() shr shift) and 0xff).toInt())
                }
            }
            out.write(payload)
            out.flush()
        }
    }

    private val clients = ConcurrentHashMap.newKeySet<Client>()
    private val executor: ExecutorService = Executors.newCachedThreadPool { r -> Thread(r, "LiveSocket").apply { isDaemon = true } }

    /** `ws://127.0.0.1:<port>/app/stand-in`, what ConfigKey.WebSocketUrl is to hold. */
    val url: String = "ws://" + server.inetAddress.hostAddress + ":" + server.localPort + "/app/stand-in"

    init {
        executor.execute {
            while (!server.isClosed) {
                val socket = try { server.accept() } catch (e: Exception) { break }
                executor.execute { serve(socket) }
            }
        }
    }

    /** Sends [event] with [data] to every client that joined [room]. */
    fun publish(room: String, event: String, data: JsonObject) {
        val message = JsonObject().apply {
            addProperty("event", event)
            addProperty("channel", room)
            addProperty("data", data.toString())
        }.toString()
        for (client in clients) {
            if (room in client.rooms) runCatching { client.send(message) }.onFailure { drop(client) }
        }
    }

    /** Whether a client has joined [room] (for tests that wait for the app's subscription). */
    fun joined(room: String): Boolean = clients.any { room in it.rooms }

    fun stop() {
        runCatching { server.close() }
        clients.forEach { drop(it) }
        executor.shutdownNow()
    }

    private fun drop(client: Client) {
        clients.remove(client)
        runCatching { client.socket.close() }
    }

    private fun serve(socket: Socket) {
        val client = Client(socket)
        try {
            val input = DataInputStream(socket.getInputStream())
            val headers = readHeaders(input)
            val key = headers["sec-websocket-key"] ?: return socket.close()
            val accept = Base64.getEncoder().encodeToString(
                MessageDigest.getInstance("SHA-1").digest((key + GUID).toByteArray(StandardCharsets.ISO_8859_1))
            )
            socket.getOutputStream().apply {
                write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n" +
                    "Sec-WebSocket-Accept: $accept\r\n\r\n").toByteArray(StandardCharsets.ISO_8859_1))
                flush()
            }
            clients += client
            // Pusher's connection_established data also holds an activity_timeout; this stub sends
            // only the socket_id, built from the client's port.
            client.send("{\"event\":\"pusher:connection_established\",\"data\":\"{\\\"socket_id\\\":\\\"${socket.port}.1\\\"}\"}")
            while (true) {
                val text = readFrame(input, client) ?: break
                val message = runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull() ?: continue
                val data = message.get("data")?.takeIf { it.isJsonObject }?.asJsonObject
                // Any channel is joined here without a check, whereas Pusher refuses a private or
                // presence channel whose subscribe lacks a valid auth.
                when (message.get("event")?.asString) {
                    "pusher:subscribe" -> data?.get("channel")?.asString?.let { room ->
                        client.rooms += room
                        client.send("{\"event\":\"pusher_internal:subscription_succeeded\",\"channel\":\"$room\",\"data\":\"{}\"}")
                    }
                    "pusher:unsubscribe" -> data?.get("channel")?.asString?.let { client.rooms -= it }
                    "pusher:ping" -> client.send("{\"event\":\"pusher:pong\",\"data\":\"{}\"}")
                }
            }
        } catch (e: Exception) {
            // the client went away
            if (System.getenv("LIVE_SOCKET_DEBUG") != null) e.printStackTrace()
        } finally {
            drop(client)
        }
    }

    private fun readHeaders(input: DataInputStream): Map<String, String> {
        val headers = HashMap<String, String>()
        val line = StringBuilder()
        while (true) {
            val b = input.read()
            if (b < 0) break
            if (b == '\n'.code) {
                val text = line.toString().trimEnd('\r')
                line.setLength(0)
                if (text.isEmpty()) break
                val colon = text.indexOf(':')
                if (colon > 0) headers[text.substring(0, colon).trim().lowercase()] = text.substring(colon + 1).trim()
            } else line.append(b.toChar())
        }
        return headers
    }

    /** The next text message (client frames are masked); null when the client closes. */
    private fun readFrame(input: DataInputStream, client: Client): String? {
        while (true) {
            val first = input.read()
            if (first < 0) return null
            val second = input.read()
            var length = (second and 0x7f).toLong()
            if (length == 126L) length = input.readUnsignedShort().toLong()
            else if (length == 127L) length = input.readLong()
            val mask = if (second and 0x80 != 0) ByteArray(4).also { input.readFully(it) } else null
            val payload = ByteArray(length.toInt())
            input.readFully(payload)
            if (mask != null) for (i in payload.indices) payload[i] = (payload[i].toInt() xor mask[i % 4].toInt()).toByte()
            // The FIN bit and continuation frames are ignored, so a fragmented message gives only
            // its first frame's text, unlike the reassembly RFC 6455 asks for.
            when (first and 0x0f) {
                // A close frame ends reading without the answering close frame that RFC 6455
                // requires.
                0x8 -> return null
                0x9 -> synchronized(client) {
                    client.socket.getOutputStream().apply { write(0x8a); write(payload.size); write(payload); flush() }
                }
                0x1 -> return String(payload, StandardCharsets.UTF_8)
            }
        }
    }

    companion object {
        private const val GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11"
        private val SOCKETS = java.util.WeakHashMap<BackendStore, LiveSocket>()

        /** The socket of the stand-in serving [store], opened on a free loopback port at first use. */
        @JvmStatic
        @Synchronized
        fun of(store: BackendStore): LiveSocket =
            SOCKETS.getOrPut(store) { LiveSocket(ServerSocket(0, 50, InetAddress.getLoopbackAddress())) }
    }
}
