package unnamed;

import org.apache.commons.codec.BinaryDecoder;
import org.apache.commons.codec.BinaryEncoder;
import org.apache.commons.codec.DecoderException;
import org.apache.commons.codec.EncoderException;

/**
 * The binary codec is a encoder and a decoder that
 * used to convert char array to byte array or vice-versa.
 * One byte can convert to eight bits and vice-versa.
 */
public class BinaryCodec implements BinaryDecoder, BinaryEncoder {

    public static final int BIT_1   = 1;

    public static final int BIT_2   = 2;

    public static final int BIT_4   = 4;

    public static final int BIT_8   = 8;

    public static final int BIT_16  = 16;

    public static final int BIT_32  = 32;

    public static final int BIT_64  = 64;

    public static final int BIT_128 = 128;

    public static final char[] EMPTY_CHARS = new char[0];

    public static final byte[] EMPTY_BYTES = new byte[0];

    /**
     * Entry i holds the value of bit i, that is 1 << i, from the lowest bit up.
     */
    public static final int[] BITS = new int[] {
            BIT_1,
            BIT_2,
            BIT_4,
            BIT_8,
            BIT_16,
            BIT_32,
            BIT_64,
            BIT_128
    };

    /**
     * Inverse of bytesToBitBytes. Output byte 0 comes from the last eight entries, so bytes come
     * out in reverse order: "0000001000000001" gives {1, 2}. Any entry other than '1' counts as 0.
     * When the length is not a multiple of eight, the leftover leading entries are ignored.
     */
    public static byte[] asciiBitsToBytes(byte[] bits) {
        if(isEmpty(bits))
            return EMPTY_BYTES;

        byte[] bytes              = new byte[bits.length >> 3];
        byte   ascii1             = '1';
        for(int bytesIndex = 0, bitsIndex = bits.length - 1;
            bytesIndex < bytes.length;
            bytesIndex++, bitsIndex = bitsIndex - 8){
            for(int bitIndex = 0; bitIndex < BITS.length; bitIndex++){
                if(bits[bitsIndex - bitIndex] == ascii1){
                    // BIT_128 narrows to the sign bit, so a leading '1' in a group yields a
                    // negative byte.
                    bytes[bytesIndex] |= BITS[bitIndex];
                }
            }
        }

        return bytes;
    }

    /**
     * Same layout and rules as asciiBitsToBytes, for chars.
     */
    public static byte[] bitCharsToBytes(char[] bits) {
        if(bits == null || bits.length == 0)
            return EMPTY_BYTES;

        byte[] bytes            = new byte[bits.length >> 3];
        char   chars1           = '1';
        for(int bytesIndex = 0, bitsIndex = bits.length - 1;
            bytesIndex < bytes.length;
            bytesIndex++, bitsIndex = bitsIndex - 8){
            for(int bitIndex = 0; bitIndex < BITS.length; bitIndex++){
                if(bits[bitsIndex - bitIndex] == chars1){
                    bytes[bytesIndex] |= BITS[bitIndex];
                }
            }
        }

        return bytes;
    }

    public static boolean isEmpty(final byte[] array) {
        return array == null || array.length == 0;
    }


    /**
     * Bytes will be converted into byte array that used ascii code to represent 0 or 1.
     * For example, byte 1, i.e. 0000 0001, will be converted to ascii code
     * {48, 48, 48, 48, 48, 48, 48, 49} to represent 0000 0001
     * @param bytes an array of byte which need to be converted
     * @return a byte array of ascii code to represent 0 and 1
     */
    public static byte[] bytesToBitBytes(byte[] bytes){
        if(isEmpty(bytes))
            return EMPTY_BYTES;

        // Byte i fills positions from the end backwards, highest bit first. So {1, 2} becomes
        // "0000001000000001", which reads back through asciiBitsToBytes.
        byte[] bits = new byte[bytes.length << 3];
        for(int bytesIndex = 0, bitsIndex = bits.length - 1;
            bytesIndex < bytes.length;
            bytesIndex++, bitsIndex = bitsIndex - 8){
            for(int bitIndex = 0; bitIndex < BITS.length; bitIndex++){
                // The byte is widened with sign extension, but only its low eight bits are tested,
                // so negative bytes convert correctly.
                if((bytes[bytesIndex] & BITS[bitIndex]) == 0){
                    bits[bitsIndex - bitIndex] = '0';
                }else{
                    bits[bitsIndex - bitIndex] = '1';
                }
            }
        }

        return bits;
    }

    /**
     * Bytes will be converted into char array that used ascii code to represent 0 or 1.
     * For example, byte 1, i.e. 0000 0001, will be converted to char
     * {'0', '0', '0', '0', '0', '0', '0', '1'} to represent 0000 0001
     *
     * @param bytes an array of byte which need to be converted
     * @return a char array of '0' and '1'
     */
    public static char[] bytesToBitChars(byte[] bytes){
        if(isEmpty(bytes))
            return EMPTY_CHARS;

        char[] bits = new char[bytes.length << 3];
        for(int bytesIndex = 0, bitsIndex = bits.length - 1;
            bytesIndex < bytes.length;
            bytesIndex++, bitsIndex = bitsIndex - 8){
            for(int bitIndex = 0; bitIndex < BITS.length; bitIndex++){
                if((bytes[bytesIndex] & BITS[bitIndex]) == 0){
                    bits[bitsIndex - bitIndex] = '0';
                }else{
                    bits[bitsIndex - bitIndex] = '1';
                }
            }
        }

        return bits;
    }

    /**
     * Bytes will be converted into bit representative string.
     * The elements of returned bit string can only be 0 or 1.
     * For example, byte 1, i.e. 0000 0001, will be converted to the string
     * "00000001".
     *
     * @param bytes an array of byte which need to be converted
     * @return a string of 0 and 1
     */
    public static String bytesToBitString(byte[] bytes){
        return new String(bytesToBitChars(bytes));
    }

    /**
     * Any other type, null included, is rejected with EncoderException.
     */
    @Override
    public Object encode(Object obj) throws EncoderException {
        if (!(obj instanceof byte[])) {
            throw new EncoderException("argument not a byte array");
        }
        return bytesToBitChars((byte[]) obj);
    }

    /**
     * Accepts null, byte[], char[] or String. Null gives EMPTY_BYTES rather than an error.
     */
    @Override
    public Object decode(Object obj) throws DecoderException {

        if(obj == null) {
            return EMPTY_BYTES;
        }

        if(obj instanceof byte[]){
            return asciiBitsToBytes((byte[]) obj);
        }

        if(obj instanceof char[]) {
            return bitCharsToBytes((char[]) obj);
        }

        if(!(obj instanceof String)) {
            throw new DecoderException("argument not a byte array");
        }

        return bitCharsToBytes(((String) obj).toCharArray());
    }

    @Override
    public byte[] decode(byte[] input) {
        return asciiBitsToBytes(input);
    }

    @Override
    public byte[] encode(byte[] input) {
        return bytesToBitBytes(input);
    }

    /**
     * Bit string convert to byte array
     *
     * @param str a string representative of bits.
     *
     * @return an array of byte which need to be converted
     */
    public byte[] bitStringToBytes(String str){
        return str == null ?
                EMPTY_BYTES : bitCharsToBytes(str.toCharArray());
    }
}
