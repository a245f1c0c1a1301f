package unnamed;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;

public class UdpSender extends ml2
{
    /**
     * Port 9 is the well-known discard port.
     */
    public static final int DEFAULT_PORT = 9;
    /**
     * One packet is reused by every send. Each call resets data, length, address and port first.
     */
    public final DatagramPacket packet = new DatagramPacket(s28.b, 0);

    public void send(byte[] buffer, int length, InetAddress host) throws IOException
    {
        sendPacket(buffer, length, host, DEFAULT_PORT);
    }

    public void sendPacket(byte[] buffer, int length,
                           InetAddress host, int port) throws IOException
    {
        packet.setData(buffer);
        // length must not exceed buffer.length, or DatagramPacket throws IllegalArgumentException.
        packet.setLength(length);
        packet.setAddress(host);
        packet.setPort(port);
        c.send(packet);
    }

    public void sendBytes(byte[] buffer, InetAddress host) throws IOException
    {
        sendPacket(buffer, buffer.length, host, DEFAULT_PORT);
    }
}
