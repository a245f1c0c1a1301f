package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Base accessor for a table. Positions are absolute byte indexes in byteBuffer, and field offsets
 * are relative to position.
 */
public class FlatBufferTable {

  /// The position of the table in the buffer.
  public int position;
  
  /// The buffer that contains the table.
  public ByteBuffer byteBuffer;

  /// Start of the table's vtable.
  public int vtableStart;

  /// Length of the table's vtable.
  public int vtableLength;
  
  /// Decoder used to read strings.
  public StringDecoder utf8 = StringDecoder.getDefault();

  /// Reset to an empty table without a buffer.
  public void reset() {
    init(0, null);
  }

  /// Initialize with the table at [position] in [byteBuffer].
  ///
  /// A `null` buffer resets the position and the vtable to `0`.
  public void init(int position, ByteBuffer byteBuffer) {
    this.byteBuffer = byteBuffer;
    if (byteBuffer != null) {
      this.position = position;
      // The table starts with a signed offset back to its vtable. For example, a table at 100
      // storing 12 has its vtable at 88, and a negative value puts the vtable after the table.
      vtableStart = position - byteBuffer.getInt(position);
      vtableLength = byteBuffer.getShort(vtableStart);
    } else {
      this.position = 0;
      vtableStart = 0;
      vtableLength = 0;
    }
  }

  /// Return the offset of the field identified by the [vtableOffset] index
  /// into the vtable, or `0` if the field is not present.
  public int offset(int vtableOffset) {
    // Fields beyond the vtable's length read as absent, the same as a stored 0.
    return vtableOffset < vtableLength
        ? byteBuffer.getShort(vtableStart + vtableOffset)
        : 0;
  }

  /// Return whether the 4 bytes following the root offset in [byteBuffer] match [name].
  public static boolean hasIdentifier(ByteBuffer byteBuffer, String name) {
    if (name.length() != 4) throw new AssertionError("FlatBuffers: file identifier must be length 4");
    for (int i = 0; i < 4; i++) {
      // The identifier sits 4 bytes after the buffer's current position. Each byte is cast to char
      // for the compare, so only single-byte characters in name can match.
      if (name.charAt(i) != (char) byteBuffer.get(byteBuffer.position() + 4 + i)) {
        return false;
      }
    }
    return true;
  }

  /// Return [vtableOffset] plus the relative offset stored at it.
  public int getIndirect(int vtableOffset) {
    return vtableOffset + byteBuffer.getInt(vtableOffset);
  }

  /// Return a little-endian view of the vector stored in the field with the
  /// given field offset, limited to its elements. If the field is not set,
  /// return `null`.
  public ByteBuffer getVectorAsByteBuffer(int vectorOffset, int elemSize) {
    int o = offset(vectorOffset);
    if (o == 0) return null;

    // A duplicate keeps the caller's position and limit untouched. The order is set because table
    // data is little-endian.
    ByteBuffer result = byteBuffer.duplicate().order(ByteOrder.LITTLE_ENDIAN);
    int elemArrayStart = vectorStart(o);
    ((Buffer) result).position(elemArrayStart);
    ((Buffer) result).limit(elemArrayStart + vectorLength(o) * elemSize);
    return result;
  }
  
  /**
   * Unlike getVectorAsByteBuffer, this changes the given buffer's position and limit. The rewind
   * first makes sure the new limit never lies below the current position.
   */
  public ByteBuffer vectorAsByteBuffer(ByteBuffer byteBuffer, int vectorOffset, int elemSize) {
	int o = offset(vectorOffset);
    if (o == 0) return null;
    int pos = vectorStart(o);
	((Buffer) byteBuffer).rewind();
	((Buffer) byteBuffer).limit(pos + vectorLength(o) * elemSize);
	((Buffer) byteBuffer).position(pos);
    return byteBuffer;
  }  

  /// Return the start position of the vector with [offset].
  public int vectorStart(int offset) {
    // For example, table at 100 and field offset 8: the int at 108 is 20, so the length sits at
    // 128 and the elements start at 132.
    int vectorStart = offset + position;
    vectorStart += byteBuffer.getInt(vectorStart);
    vectorStart += 4; // Ignore the length field
    return vectorStart;
  }

  /// Return the length of a vector with [offset].
  public int vectorLength(int offset) {
    int vectorStart = offset + position;
    vectorStart += byteBuffer.getInt(vectorStart);
    return byteBuffer.getInt(vectorStart);
  }

  /// Return the [String] reference stored at [offset].
  public String getString(int offset) {
    return readString(offset, byteBuffer, utf8);
  }

  /// Return the UTF-8 decoded [String] referenced at the [offset].
  public static String readString(int offset, ByteBuffer byteBuffer, StringDecoder utf8) {
    int start = resolveIndirect(offset, byteBuffer);
    // A string is a 4-byte length followed by that many UTF-8 bytes.
    int length = byteBuffer.getInt(start);
    return utf8.decodeUtf8(byteBuffer, start + 4, length);
  }

  /// Return [offset] plus the relative offset stored at it.
  public static int resolveIndirect(int offset, ByteBuffer byteBuffer) {
    return offset + byteBuffer.getInt(offset);
  }

  /// Return the table stored at the [offset] reusing the given [object].
  public FlatBufferTable indirectInit(FlatBufferTable object, int offset) {
    return initIndirect(object, offset, byteBuffer);
  }

  /// Return the table stored at the [offset] reusing the given [object].
  public static FlatBufferTable initIndirect(FlatBufferTable object, int offset, ByteBuffer byteBuffer) {
    object.init(resolveIndirect(offset, byteBuffer), byteBuffer);
    return object;
  }

  /// Return the position of the field at [vtableIndex] of the table that
  /// starts [offsetFromEnd] bytes before the end of the buffer.
  public static int vtableOffset(int vtableIndex, int offsetFromEnd, ByteBuffer byteBuffer) {
    int tablePosition = byteBuffer.capacity() - offsetFromEnd;
    // For example, a capacity of 200 and offsetFromEnd 40 put the table at 160. The vtable entry
    // is added to 160.
    return byteBuffer.getShort(vtableIndex + tablePosition - byteBuffer.getInt(tablePosition)) + tablePosition;
  }

  /**
   * Compares signed bytes, so bytes of 0x80 and above sort before ASCII. When one string is a
   * prefix of the other, the shorter sorts first.
   */
  public static int compareStringToBytes(int tableOffsetA, byte name[], ByteBuffer byteBuffer) {
    int stringStart = resolveIndirect(tableOffsetA, byteBuffer);
    int length = byteBuffer.getInt(stringStart);
    int otherLength = name.length;
    int stringOffset = stringStart + 4;
    int len = Math.min(length, otherLength);
    for (int i = 0; i < len; i++) {
      if (byteBuffer.get(i + stringOffset) != name[i]) {
        return byteBuffer.get(i + stringOffset) - name[i];
      }
    }
    return length - otherLength;
  }

  public static int compareStrings(int offsetA, int offsetB, ByteBuffer byteBuffer) {
    offsetA = resolveIndirect(offsetA, byteBuffer);
    offsetB = resolveIndirect(offsetB, byteBuffer);
    int lengthA = byteBuffer.getInt(offsetA);
    int lengthB = byteBuffer.getInt(offsetB);
    int stringStartA = offsetA + 4;
    int stringStartB = offsetB + 4;
    int len = Math.min(lengthA, lengthB);
    for (int i = 0; i < len; i++) {
      if (byteBuffer.get(i + stringStartA) != byteBuffer.get(i + stringStartB)) {
        return byteBuffer.get(i + stringStartA) - byteBuffer.get(i + stringStartB);
      }
    }
    return lengthA - lengthB;
  }
  
  /**
   * The indices are boxed so a Comparator can be used. With the base compareIndices, which always
   * returns 0, the stable object sort keeps the original order.
   */
  public void sortTableIndices(int[] indices, ByteBuffer byteBuffer) {
	 Integer[] valTmp = new Integer[indices.length];	 
	 for (int i = 0; i < indices.length; i++) {
		 valTmp[i] = indices[i];
	 }
	 Arrays.sort(valTmp, new Comparator<Integer>() {
		 @Override
		 public int compare(Integer a, Integer b) {
			 return compareIndices(a, b, byteBuffer);
		 }		
		});
	 for (int i = 0; i < indices.length; i++) {
		 indices[i] = valTmp[i];
	 }
  }

  public int compareIndices(Integer a, Integer b, ByteBuffer byteBuffer) {
	  return 0;
  }
  
  public ByteBuffer getByteBuffer() {
    return byteBuffer;
  }
}
