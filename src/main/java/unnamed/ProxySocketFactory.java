/*
 * Creates client sockets that go through a fixed java.net.Proxy when one was given, and connect
 * directly when it is null. It also creates plain server sockets that ignore the proxy. Each
 * proxied path builds an unconnected Socket(proxy), binds it to a local address if asked, and then
 * connects. On any IOException the socket is closed through closeAfterFailure before the exception
 * is thrown. The proxy is set once in the constructor and is read by every createSocket overload.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.net.SocketFactory;

public class ProxySocketFactory extends SocketFactory {
    /**
     * Null means no proxy, and each createSocket overload checks it to choose between proxied and
     * direct construction.
     */
    public final Proxy proxy;

    /**
     * This constructor creates a <CODE>ProxySocketFactory</CODE> which creates
     * sockets without an explicit proxy.
     */
    public ProxySocketFactory() {
        this(null);
    }

    /**
     * This constructor creates a <CODE>ProxySocketFactory</CODE> which always
     * uses the specified proxy <CODE>proxy</CODE> when creating sockets.
     *
     * @param proxy The proxy to use creating sockets.
     */
    public ProxySocketFactory(Proxy proxy) {
        this.proxy = proxy;
    }

    /**
     * Server sockets never use the proxy; these three methods only forward to the matching
     * ServerSocket constructors.
     */
    public ServerSocket createServerSocket(int port) throws IOException {
        return new ServerSocket(port);
    }

    public ServerSocket createServerSocketWithBacklog(int port, int backlog) throws IOException {
        return new ServerSocket(port, backlog);
    }

    public ServerSocket createServerSocketBoundTo(int port, int backlog,
        InetAddress ifAddress) throws IOException {
        return new ServerSocket(port, backlog, ifAddress);
    }

    @Override
    public Socket createSocket() throws IOException {
        // The returned socket is not connected, so the caller must connect it; with a proxy, that
        // connection will route through the proxy.
        return proxy != null ? new Socket(proxy) : new Socket();
    }

    /**
     * This method creates a socket connected to the specified endpoints.
     */
    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        if (proxy != null) {
            Socket socket = new Socket(proxy);
            try {
                socket.connect(new InetSocketAddress(host, port));
            } catch (IOException e) {
                // Closing here stops a failed connect from leaking the socket, since the caller
                // never receives it.
                throw closeAfterFailure(socket, e);
            }
            return socket;
        }

        // Without a proxy, the Socket constructor connects at once, so no separate connect or
        // cleanup step is needed.
        return new Socket(host, port);
    }

    /**
     * Closes the socket and returns the original failure for the caller to throw. If close also
     * throws, that second IOException is attached as suppressed, so the connect error stays the
     * primary cause.
     */
    private static IOException closeAfterFailure(Socket socket, IOException failure) {
        try {
            socket.close();
        } catch (IOException e) {
            failure.addSuppressed(e);
        }
        return failure;
    }

    /**
     * This method creates a socket connected to the specified endpoints.
     */
    @Override
    public Socket createSocket(InetAddress host, int port, InetAddress localHost, int localPort) throws IOException {
        if (proxy != null) {
            Socket socket = new Socket(proxy);
            try {
                // Binding must come before connect, because a socket cannot be bound once it is
                // connected.
                socket.bind(new InetSocketAddress(localHost, localPort));
                socket.connect(new InetSocketAddress(host, port));
            } catch (IOException e) {
                throw closeAfterFailure(socket, e);
            }

            return socket;
        }

        return new Socket(host, port, localHost, localPort);
    }

    /**
     * This method creates a socket connected to the specified endpoints.
     */
    @Override
    public Socket createSocket(String host, int port) throws UnknownHostException, IOException {
        if (proxy != null) {
            Socket socket = new Socket(proxy);
            try {
                socket.connect(new InetSocketAddress(host, port));
            } catch (IOException e) {
                throw closeAfterFailure(socket, e);
            }
            return socket;
        }
        return new Socket(host, port);
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws UnknownHostException, IOException {
        if (proxy != null) {
            // Same order as the InetAddress form: bind to the local endpoint, then connect to the
            // named host.
            Socket socket = new Socket(proxy);
            try {
                socket.bind(new InetSocketAddress(localHost, localPort));
                socket.connect(new InetSocketAddress(host, port));
            } catch (IOException e) {
                throw closeAfterFailure(socket, e);
            }
            return socket;
        }

        return new Socket(host, port, localHost, localPort);
    }

}
