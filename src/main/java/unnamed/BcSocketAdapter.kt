/*
 * Adapts Bouncy Castle JSSE sockets to OkHttp's SocketAdapter. It recognises BCSSLSocket
 * instances, writes the ALPN protocol list into their parameters before the handshake, and reads
 * the negotiated protocol back afterwards. The companion factory lets a DeferredSocketAdapter
 * create this adapter lazily, and only for BCSSLSocket instances while the Bouncy Castle platform
 * is supported.
 */
package unnamed

import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager
import org.bouncycastle.jsse.BCSSLSocket
import okhttp3.Protocol
import okhttp3.internal.platform.BouncyCastlePlatform
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.DeferredSocketAdapter
import okhttp3.internal.platform.android.SocketAdapter

class BcSocketAdapter : SocketAdapter {
    override fun isSupported(): Boolean = BouncyCastlePlatform.isSupported

    override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        return sslSocket is BCSSLSocket
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // The cast holds only for sockets that matchesSocket accepted. An empty protocol string
        // means nothing was negotiated, so it is returned as null.
        return (sslSocket as BCSSLSocket).applicationProtocol?.takeIf { it.isNotEmpty() }
    }

    override fun trustManager(sslSocketFactory: SSLSocketFactory): X509TrustManager? {
        return super.trustManager(sslSocketFactory)
    }

    override fun matchesSocketFactory(sslSocketFactory: SSLSocketFactory): Boolean {
        return super.matchesSocketFactory(sslSocketFactory)
    }


    override fun configureTlsExtensions(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        // Sockets other than BCSSLSocket are left unconfigured.
        if (matchesSocket(sslSocket)) {
            (sslSocket as BCSSLSocket).also { bc ->
                val parameters = bc.parameters
                // OkHttp maps the list to ALPN names and leaves out HTTP/1.0, so [HTTP_2,
                // HTTP_1_1] becomes ["h2", "http/1.1"].
                val protocols = Platform.alpnProtocolNames(protocols)
                parameters.applicationProtocols = protocols.toTypedArray()
                // The edited parameters are assigned back to the socket so the new protocol list
                // takes effect.
                bc.parameters = parameters
            }
        }
    }

    companion object {
        val SOCKET_ADAPTER_FACTORY: DeferredSocketAdapter.Factory = object : DeferredSocketAdapter.Factory {
            override fun create(sslSocket: SSLSocket): SocketAdapter = BcSocketAdapter()
            override fun matchesSocket(sslSocket: SSLSocket): Boolean {
                return BouncyCastlePlatform.isSupported && sslSocket is BCSSLSocket
            }
        }
    }
}
