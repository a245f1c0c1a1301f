/*
 * Models a TFTP packet. parse checks a received datagram and picks the concrete packet class from
 * its opcode byte. Each subclass turns itself back into a datagram through toDatagram or
 * buildDatagram. Every packet keeps its opcode and its remote address and port, and setAddress and
 * setPort can change the address and port after creation.
 */
package unnamed;

import java.net.DatagramPacket;
import java.net.InetAddress;

/**
 * A representation of a TFTP packet.
 */
public abstract class TftpPacket {
    
    /**
     * parse rejects any datagram shorter than this many bytes, though it compares against the
     * literal 4.
     */
    public static final int MIN_PACKET_SIZE = 4;
    
    public static final int OPCODE_RRQ = 1;
    
    public static final int OPCODE_WRQ = 2;
    
    public static final int OPCODE_DATA = 3;
    
    public static final int OPCODE_ACK = 4;
    
    public static final int OPCODE_ERROR = 5;
    
    /**
     * Standard TFTP data block size in bytes.
     */
    public static final int DEFAULT_BLOCK_SIZE = 512;
    
    public InetAddress address;
    
    public int port;
    
    /**
     * Raw op-code for this packet
     *
     * @see #getOpcode()
     */
    public int opcode;
    
    /**
     * Create a packet.
     */
    public TftpPacket(int opcode, InetAddress address, int port) {
        this.opcode = opcode;
        this.address = address;
        this.port = port;
    }
    
    /**
     * Parse a DatagramPacket into a TFTP packet of the type given by its opcode.
     * Throws if the datagram is too short or the opcode is invalid.
     */
    public static final TftpPacket parse(DatagramPacket datagram)
            throws TftpPacketException {
        if (datagram.getLength() < 4) {
            throw new TftpPacketException("Bad packet. Datagram data length is too short.");
        }
        // Reads only the second byte, the low byte of the big-endian two-byte opcode. For example,
        // the leading bytes 0x00 0x03 give 3, which selects a data packet. Any value outside 1 to
        // 5 throws.
        byte opcode = datagram.getData()[1];
        TftpPacket packet;
        if (opcode != 1) {
            if (opcode != 2) {
                if (opcode != 3) {
                    if (opcode != 4) {
                        if (opcode != 5) {
                            throw new TftpPacketException("Bad packet.  Invalid TFTP operator code.");
                        }
                        packet = new TftpErrorPacket(datagram);
                    } else {
                        packet = new TftpAckPacket(datagram);
                    }
                } else {
                    packet = new TftpDataPacket(datagram);
                }
            } else {
                packet = new TftpWriteRequestPacket(datagram);
            }
        } else {
            packet = new TftpReadRequestPacket(datagram);
        }
        return packet;
    }
    
    public final InetAddress getAddress() {
        return address;
    }
    
    public final int getPort() {
        return port;
    }
    
    public final int getOpcode() {
        return opcode;
    }
    
    public final void setAddress(InetAddress ip) {
        this.address = ip;
    }
    
    public final void setPort(int port) {
        this.port = port;
    }
    
    @Override
    public String toString() {
        // Joins address, port and opcode with single spaces.
        return address + " " + port + " " + opcode;
    }
    
    public abstract DatagramPacket toDatagram();
    
    public abstract DatagramPacket buildDatagram(DatagramPacket datagram, byte[] buffer);
}
