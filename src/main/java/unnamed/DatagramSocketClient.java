package unnamed;

import org.apache.commons.net.DatagramSocketFactory;
import org.apache.commons.net.DefaultDatagramSocketFactory;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.nio.charset.Charset;

/**
 * The DatagramSocketClient provides the basic operations that are required of client objects
 * accessing UDP services.
*/
public abstract class DatagramSocketClient {

    /**
     * This starts as the JVM default. setCharset stores whatever it is given, including null,
     * after which getCharsetName throws.
     */
    public Charset charset = Charset.defaultCharset();  // Default to runtime setting

    /**
     * The socket used for the connection.
     */
    public DatagramSocket socket = null;

    /**
     * One instance is shared by every client. It is used when no factory is set or null is passed
     * to setSocketFactory.
     */
    public static final DatagramSocketFactory DEFAULT_SOCKET_FACTORY = new DefaultDatagramSocketFactory();

    /**
     * The timeout to use after opening a socket.
     */
    public int soTimeout = 0;

    /**
     * This reflects only open and close calls. If setSoTimeout throws during open, socket is
     * already assigned but opened stays false.
     */
    public boolean opened = false;
    public DatagramSocketFactory socketFactory = DEFAULT_SOCKET_FACTORY;

    /**
     * Closes the current socket when open.
     */
    public void close() {
        // Calling close with nothing open just resets the fields.
        if (socket != null) {
            socket.close();
        }
        socket = null;
        opened = false;
    }

    /**
     * Gets the charset.
     *
     * @return the charset
     */
    public Charset getCharset() {
        return charset;
    }

    /**
     * Gets the charset name.
     *
     * @return the charset
     * @deprecated use {@link #getCharset()}
     */
    @Deprecated
    public String getCharsetName() {
        return charset.name();
    }

    /**
     * Gets the timeout in milliseconds to use for the socket after opening.
     *
     * @return the timeout in milliseconds to use for the socket after opening.
     */
    public int getDefaultTimeout() {
        return soTimeout;
    }

    /**
     * Gets the local address to which the client's socket is bound.
     *
     * @return The local address to which the client's socket is bound.
     */
    public InetAddress getLocalAddress() {
        // getLocalAddress, getLocalPort, getSoTimeout and setSoTimeout all dereference socket, so
        // they throw NullPointerException before open or after close.
        return socket.getLocalAddress();
    }

    /**
     * Gets the port number of the port to which the client's socket is bound.
     *
     * @return The port number of the port to which the client's socket is bound.
     */
    public int getLocalPort() {
        return socket.getLocalPort();
    }

    /**
     * Gets the {@link DatagramSocket#setSoTimeout(int)} value in milliseconds of the current socket.
     *
     * @return The {@link DatagramSocket#setSoTimeout(int)} value in milliseconds of the current socket.
     * @throws SocketException if an error occurs while getting the socket timeout.
     */
    public int getSoTimeout() throws SocketException {
        return socket.getSoTimeout();
    }

    /**
     * Checks if the connection is currently open.
     *
     * @return true if the connection is open, false if not.
     */
    public boolean isOpen() {
        return opened;
    }

    /**
     * Opens a UDP Socket on an arbitrary port. After the call you will be able
     * to retrieve the actual local port being used using getLocalPort().
     *
     * @throws SocketException If there is an error creating the UDP socket.
     */
    public void open() throws SocketException {
        // Each open replaces the socket reference without closing a previous one, so call close
        // first.
        socket = socketFactory.createDatagramSocket();
        socket.setSoTimeout(soTimeout);
        opened = true;
    }

    /**
     * Opens a UDP Socket on the given port.
     *
     * @param port The port to use for the socket on the local host.
     * @throws SocketException If there is an error creating the UDP socket.
     */
    public void open(final int port) throws SocketException {
        socket = socketFactory.createDatagramSocket(port);
        socket.setSoTimeout(soTimeout);
        opened = true;
    }

    /**
     * Opens a UDP Socket on the given port and interface.
     *
     * @param port      The port to use for the socket
     * @param localAddr The local InetAddress to bind to.
     * @throws SocketException If there is an error creating the UDP socket.
     */
    public void open(final int port, final InetAddress localAddr) throws SocketException {
        socket = socketFactory.createDatagramSocket(port,localAddr);
        socket.setSoTimeout(soTimeout);
        opened = true;
    }

    /**
     * Sets the charset to use.
     *
     * @param charset The charset to use.
     */
    public void setCharset(final Charset charset) {
        this.charset = charset;
    }

    /**
     * Sets the socketFactory used by the DatagramSocketClient to open DatagramSocket.
     *
     * @param socketFactory the SocketCreator to use, or {@code null} for the default one
     */
    public void setSocketFactory(final DatagramSocketFactory socketFactory) {
        if (socketFactory == null) {
            this.socketFactory = DEFAULT_SOCKET_FACTORY;
        } else {
            this.socketFactory = socketFactory;
        }
    }

    /**
     * Set the default timeout in milliseconds to use when opening a socket.
     * After a call to open, the timeout for the socket is set using
     * this value.
     * <p>
     * The SO_TIMEOUT value is applied to socket through {@link DatagramSocket#setSoTimeout(int)}. A timeout of zero
     * is interpreted as an infinite timeout.
     * </p>
     *
     * @param timeout The timeout in milliseconds to use for the datagram socket
     *                connection.
     */
    public void setDefaultTimeout(final int timeout) {
        // This affects only later open calls. Use setSoTimeout to change the socket that is
        // already open.
        this.soTimeout = timeout;
    }

    /**
     * Sets the SO_TIMEOUT value in milliseconds of the current socket.
     * <p>
     * The SO_TIMEOUT value is applied to socket through {@link DatagramSocket#setSoTimeout(int)}. A timeout of zero
     * is interpreted as an infinite timeout.
     * </p>
     *
     * @param timeout the timeout value in milliseconds of the current socket.
     * @throws SocketException if there is an error in the underlying protocol, such as a UDP error
     */
    public void setSoTimeout(final int timeout) throws SocketException {
        // soTimeout is left unchanged, so the next open goes back to the default timeout.
        socket.setSoTimeout(timeout);
    }

}
