/*
 * Builds a java.net.Socket around a stub SocketImpl that holds only a DatagramSocket's local port
 * and a given FileDescriptor. The Socket is created through the protected constructor that takes a
 * SocketImpl, so the stub becomes its implementation. Each of the fourteen overridden operations
 * throws UnsupportedOperationException. The only data the stub carries is the inherited localport
 * and fd fields, and its constructor sets both once.
 */
package unnamed;

import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketException;
import java.net.SocketImpl;

/**
 * Gives a datagram descriptor and port the shape of a stream Socket. Nothing in this class opens,
 * binds or connects anything.
 */
public class DatagramBackedSocket extends Socket {
    public DatagramBackedSocket(DatagramSocket socket, FileDescriptor fd) throws SocketException {
        // The stub is fully built before the Socket constructor runs, so the port and descriptor
        // are already in place when the Socket takes the stub as its implementation.
        super(new UnsupportedSocketImpl(socket, fd));
    }

    public static class UnsupportedSocketImpl extends SocketImpl {
        public UnsupportedSocketImpl(DatagramSocket socket, FileDescriptor fd) {
            // The port is read once here, so it is a snapshot. A closed DatagramSocket reports -1
            // and an unbound one reports 0, and later binding is not seen.
            this.localport = socket.getLocalPort();
            // The descriptor is stored as given, with no check that it belongs to the
            // DatagramSocket.
            this.fd = fd;
        }

        @Override
        public void accept(SocketImpl s) throws IOException {
            // This method, like each override below, throws an unchecked exception rather than the
            // declared IOException, so a caller's IOException handler does not catch it.
            throw new UnsupportedOperationException();
        }

        @Override
        public int available() throws IOException {
            throw new UnsupportedOperationException();
        }

        @Override
        public void bind(InetAddress host, int port) throws IOException {
            throw new UnsupportedOperationException();
        }

        @Override
        public void close() throws IOException {
            throw new UnsupportedOperationException();
        }

        @Override
        public void connect(String host, int port) throws IOException {
            throw new UnsupportedOperationException();
        }

        @Override
        public void connect(InetAddress address, int port) throws IOException {
            throw new UnsupportedOperationException();
        }

        @Override
        public void connect(SocketAddress address, int timeout) throws IOException {
            throw new UnsupportedOperationException();
        }

        @Override
        public void create(boolean stream) throws IOException {
            throw new UnsupportedOperationException();
        }

        @Override
        public InputStream getInputStream() throws IOException {
            throw new UnsupportedOperationException();
        }

        @Override
        public Object getOption(int optID) throws SocketException {
            throw new UnsupportedOperationException();
        }

        @Override
        public OutputStream getOutputStream() throws IOException {
            throw new UnsupportedOperationException();
        }

        @Override
        public void listen(int backlog) throws IOException {
            throw new UnsupportedOperationException();
        }

        @Override
        public void sendUrgentData(int value) throws IOException {
            throw new UnsupportedOperationException();
        }

        @Override
        public void setOption(int optID, Object value) throws SocketException {
            throw new UnsupportedOperationException();
        }
    }
}
