package unnamed;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.Socket;
import java.nio.charset.Charset;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

/**
 * <p>
 *    Client that secures its connection with SSL/TLS, either implicitly right after
 *    connecting or explicitly with the STLS command.
 * </p>
 *
 */
public class SecureFtpClient extends xk8 {

    /** The TLS (Transport Layer Security) protocol.*/
    public static final String PROTOCOL_TLS = "TLS";

    /** The default implicit port: 995 */
    public static final int DEFAULT_IMPLICIT_PORT = 995;

    /** The protocol ("TLS" by default). */
    public final String protocol;

    /** If the client is in implicit mode. */
    public final boolean implicitSsl;

    /**
     * Default constructor.
     */
    public SecureFtpClient() {
        this(PROTOCOL_TLS, false);
    }

    /**
     * Constructor.
     *
     * @param implicitSsl If set to true, the client uses implicit security.
     */
    public SecureFtpClient(final boolean implicitSsl) {
        this(PROTOCOL_TLS, implicitSsl);
    }

    /**
     * Constructor.
     *
     * @param protocol The protocol ("TLS" by default).
     */
    public SecureFtpClient(final String protocol) {
        this(protocol, false);
    }

    /**
     * Constructor.
     *
     * @param protocol The protocol ("TLS" by default).
     * @param implicitSsl If set to true, the client uses implicit security.
     */
    public SecureFtpClient(final String protocol, final boolean implicitSsl) {
        this(protocol, implicitSsl, null);
    }

    /**
     * Constructor.
     *
     * @param implicitSsl If set to true, the client uses implicit security.
     * @param sslContext an existing SSLContext
     */
    public SecureFtpClient(final boolean implicitSsl, final SSLContext sslContext) {
        this(PROTOCOL_TLS, implicitSsl, sslContext);
    }

    /**
     * Constructor.
     *
     * @param sslContext an existing SSLContext
     */
    public SecureFtpClient(final SSLContext sslContext) {
        this(false, sslContext);
    }

    /**
     * Constructor.
     *
     * @param protocol The protocol ("TLS" by default).
     * @param implicitSsl If set to true, the client uses implicit security.
     * @param context an existing SSLContext
     */
    public SecureFtpClient(final String protocol, final boolean implicitSsl, final SSLContext context) {
        this.protocol = protocol;
        this.implicitSsl = implicitSsl;
        // A null context is allowed; initSslContext creates one at the first handshake.
        this.sslContext = context;
        if (implicitSsl) {
            // Implicit mode passes 995 to O; explicit mode never calls O in this constructor.
            O(DEFAULT_IMPLICIT_PORT);
        }
    }

    /** The verifier used to verify the host name. */
    public HostnameVerifier hostnameVerifier;

    /** The key manager. */
    public KeyManager keyManager;

    /** The trust manager. */
    public TrustManager trustManager;

    /** Whether {@code jba.a} is applied to the socket during the handshake. */
    public boolean sniEnabled;

    /** The SSL context */
    public SSLContext sslContext;

    /** The enabled protocols. */
    public String[] enabledProtocols;

    /** The enabled cipher suites. */
    public String[] enabledCipherSuites;


    /**
     * @return The enabled cipher suites, or {@code null}.
     */
    public String[] getEnabledCipherSuites2() {
        // Returns null until the handshake has replaced e with an SSLSocket, so plain connections
        // always give null.
        if (e instanceof SSLSocket) {
            final SSLSocket ssl = (SSLSocket) e;
            return ssl.getEnabledCipherSuites();
        }
        return null;
    }

    /**
     * @return The enabled protocols, or {@code null}.
     */
    public String[] getEnabledProtocols2() {
        // Same rule as the cipher suites: null before a handshake has replaced e.
        if (e instanceof SSLSocket) {
            final SSLSocket ssl = (SSLSocket) e;
            return ssl.getEnabledProtocols();
        }
        return null;
    }

    /**
     * @return The host name verifier.
     */
    public HostnameVerifier getHostnameVerifier() {
        return hostnameVerifier;
    }

    /**
     * @return The key manager.
     */
    public final KeyManager getKeyManager() {
        return keyManager;
    }

    /**
     * @return The trust manager.
     */
    public TrustManager getTrustManager() {
        return trustManager;
    }

    /**
     * Creates the SSL context if none is set yet.
     *
     * @throws IOException
     */
    public final void initSslContext() throws IOException  {
        if (sslContext == null) {
            // Built only once. Key and trust managers set after this point have no effect unless
            // sslContext is cleared.
            sslContext = hba.a(this.protocol, getKeyManager(), getTrustManager());
        }
    }

    /**
     * @return sniEnabled
     */
    public boolean isSniEnabled() {
        return sniEnabled;
    }

    /**
     * Sends the <code>STLS</code> command and, if the server accepts it,
     * performs the SSL/TLS handshake {@link #performSslHandshake()}.
     *
     * @return True on success
     * @throws SSLException       If a protocol error occurs while creating the SSLContext, or
     *            TLS is not available.
     * @throws IOException        If a general error occurs.
     */
    public boolean authTls() throws SSLException, IOException {
        // The handshake runs only when i0 returns 0; any other reply leaves the connection plain
        // and returns false.
        if (i0("STLS") == 0) {
            performSslHandshake();
            return true;
        }
        return false;
    }

    /**
     * Performs an SSL/TLS handshake on the current socket and replaces the socket,
     * streams, reader and writer with the secured ones.
     * <ul>
     * <li>In <em>implicit</em> mode this is done right after the socket is opened, in {@code #b()}.</li>
     * <li>In <em>explicit</em> mode this is done after the STLS command, in {@link #authTls()}.</li>
     * </ul>
     *
     * @throws SSLException       If a protocol error occurs while creating the SSLContext, or
     *            TLS is not available.
     * @throws IOException        If a general error occurs.
     */
    public final void performSslHandshake() throws IOException  {
        initSslContext();
        final SSLSocketFactory socketFactory = sslContext.getSocketFactory();
        // Falls back to the address of C() when f is null; the same host is later given to the
        // hostname verifier.
        final String host = f != null ? f : C().getHostAddress();
        final int port = D();
        // Layers TLS over the already connected socket e; with autoClose true, closing the SSL
        // socket also closes e.
        final SSLSocket socket = (SSLSocket) socketFactory.createSocket(e, host, port, true);
        socket.setEnableSessionCreation(true);
        socket.setUseClientMode(true);
        // Read here, so setSniEnabled must be called before the handshake to matter.
        if (sniEnabled) {
            jba.a(socket);
        }
        // A null array keeps the factory defaults for protocols and, below, for cipher suites.
        if (enabledProtocols != null) {
            socket.setEnabledProtocols(enabledProtocols);
        }
        if (enabledCipherSuites != null) {
            socket.setEnabledCipherSuites(enabledCipherSuites);
        }
        // If this throws, e, h, i, w and v still refer to the plain socket.
        socket.startHandshake();

        // All later reads and writes must go through the secured socket, so the reader and writer
        // are rebuilt over its streams.
        e = socket;
        h = socket.getInputStream();
        i = socket.getOutputStream();

        final Charset charset = tk8.J;
        w = new zz0(new InputStreamReader(h, charset));
        v = new BufferedWriter(new OutputStreamWriter(i, charset));

        final HostnameVerifier verifier = hostnameVerifier;
        // Runs after the swap, so a mismatch throws with the secured socket already installed. A
        // null verifier skips the check.
        if (verifier != null && !verifier.verify(host, socket.getSession())) {
            throw new SSLHandshakeException("Hostname doesn't match certificate");
        }
    }

    /**
     * Sets the cipher suites enabled for use on this connection.
     *
     * @param cipherSuites The names of all the cipher suites to put on
     *            the desired list of cipher suites.
     */
    public void setCipherSuites(final String[] cipherSuites) {
        // The copy keeps later changes to the caller's array out; a null argument throws
        // NullPointerException.
        this.enabledCipherSuites = cipherSuites.clone();
    }

    /**
     * Sets the protocol versions enabled for use on this connection.
     *
     * @param protocolVersions The names of all the protocols to put on
     *            the desired list of enabled protocols.
     */
    public void setProtocols(final String[] protocolVersions) {
        this.enabledProtocols = protocolVersions.clone();
    }

    /**
     * Defines whether {@code jba.a} is applied to the socket during the handshake.
     * This needs to be called before the handshake is performed.
     *
     * @param sniEnabled the new value
     */
    public void setSniEnabled(boolean sniEnabled) {
        this.sniEnabled = sniEnabled;
    }

    /**
     * Sets the verifier used to verify the host name.
     *
     * @param hostnameVerifier the verifier to use.
     */
    public void setHostnameVerifier(final HostnameVerifier hostnameVerifier) {
        this.hostnameVerifier = hostnameVerifier;
    }

    /**
     * @param keyManager The key manager to set.
     */
    public void setKeyManager(final KeyManager keyManager) {
        this.keyManager = keyManager;
    }

    /**
     * @param trustManager The trust manager to set.
     */
    public void setTrustManager(final TrustManager trustManager) {
        this.trustManager = trustManager;
    }

    /**
     * In implicit mode, performs the SSL/TLS handshake before the base connect action.
     */
    @Override
    public void b() throws IOException {
        if (implicitSsl) {
            // e() and the handshake both run before super.b(), so super.b() already works on the
            // secured streams.
            e();
            performSslHandshake();
        }
        super.b();
    }

}
