/*
 * Sends UDP datagrams through the socket opened by the Commons Net DatagramSocketClient base, so
 * open() must be called first. One packet object is reused, and each send overwrites its data,
 * length, address and port.
 */
package unnamed;

import org.apache.commons.net.DatagramSocketClient;
import org.apache.commons.net.util.NetConstants;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;

public class UdpSender extends DatagramSocketClient
{
    public static final int DEFAULT_PORT = 9;
    public final DatagramPacket packet = new DatagramPacket(NetConstants.EMPTY_BTYE_ARRAY, 0);

    public void send(byte[] buffer, int length, InetAddress host) throws IOException
    {
        sendPacket(buffer, length, host, DEFAULT_PORT);
    }

    public void sendPacket(byte[] buffer, int length,
                           InetAddress host, int port) throws IOException
    {
        // setData resets the length to the whole buffer, so setLength must follow it; a length
        // above buffer.length throws IllegalArgumentException.
        packet.setData(buffer);
        packet.setLength(length);
        packet.setAddress(host);
        packet.setPort(port);
        _socket_.send(packet);
    }

    public void sendBytes(byte[] buffer, InetAddress host) throws IOException
    {
        // Sends the entire buffer to DEFAULT_PORT.
        sendPacket(buffer, buffer.length, host, DEFAULT_PORT);
    }
}
