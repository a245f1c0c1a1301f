/*
 * Lets commons-net create plain java.net datagram sockets, one new socket per call. A socket is
 * bound to a given port and local address, to a port on the wildcard address, or to any free port.
 */
package unnamed;

import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;

public class DatagramSocketFactory implements org.apache.commons.net.DatagramSocketFactory {
    @Override
    public DatagramSocket createDatagramSocket(int port, InetAddress address) throws SocketException {
        return new DatagramSocket(port, address);
    }

    @Override
    public DatagramSocket createDatagramSocket(int port) throws SocketException {
        return new DatagramSocket(port);
    }

    @Override
    public DatagramSocket createDatagramSocket() throws SocketException {
        return new DatagramSocket();
    }
}
