/*
 * Reads and builds one table in a little-endian binary buffer. Reading starts at getRootAs or
 * initFromBuffer, which locate the table from the root offset and bind this object to it. Each
 * getter then looks up its slot and falls back to 0 or null when the slot is absent. Building goes
 * through the static helpers between startTable and endTable, and ItemVector walks a vector of
 * table offsets.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class BufferTable extends Table {
  public static void register() {
    VersionCheck.validate();
  }

  public static BufferTable getRootAs(ByteBuffer _bb) {
    return initFromBuffer(_bb, new BufferTable());
  }

  public static BufferTable initFromBuffer(ByteBuffer _bb, BufferTable obj) {
    _bb.order(ByteOrder.LITTLE_ENDIAN);
    // The int at the current position is the root offset counted from that position, so a position
    // of 16 holding 24 binds the table at 40.
    return obj.init2(_bb.getInt(_bb.position()) + _bb.position(), _bb);
  }

  public BufferTable init2(int _i, ByteBuffer _bb) {
    init(_i, _bb);
    return this;
  }

  public void init(int _i, ByteBuffer _bb) {
    reinit(_i, _bb);
  }

  public int getCode() {
    int o = offset(4);
    // An offset of 0 means the slot is absent, which gives 0, the same default that addValue
    // passes.
    return o != 0 ? byteBuffer.getInt(o + position) : 0;
  }

  public String getLabel() {
    int o = offset(6);
    return o != 0 ? string(o + position) : null;
  }

  public ByteBuffer getDataBytes() {
    return vectorAsByteBuffer(8, 1);
  }

  public ByteBuffer getDataBytesInto(ByteBuffer _bb) {
    return vectorInByteBuffer(_bb, 8, 1);
  }

  public int getCount() {
    int o = offset(6);
    return o != 0 ? vectorLength(o) : 0;
  }

  public ItemTable getChild(ItemTable reuse, int j) {
    int o = offset(6);
    // Each element is a 4-byte relative offset that indirect follows, so j = 2 reads at vector(o)
    // + 8. j is not range-checked, so callers keep it below getCount.
    return o != 0
        ? reuse.init2(indirect(vector(o) + j * 4), byteBuffer)
        : null;
  }

  public ItemTable getChild(int j) {
    return getChild(new ItemTable(), j);
  }

  public ItemTable.Vector getItemsVector(ItemTable.Vector reuse) {
    int o = offset(6);
    return o != 0 ? reuse.initVector(vector(o), 4, byteBuffer) : null;
  }

  public ItemTable.Vector getItemsVector() {
    return getItemsVector(new ItemTable.Vector());
  }

  /**
   * The code goes to field 0, the label offset to field 1 and the data offset to field 2, and the
   * result is the finished table's offset.
   */
  public static int createTable(Builder builder, int code, int labelOffset, int dataBytesOffset) {
    builder.startTable(3);
    addFieldOne(builder, dataBytesOffset);
    addFieldTwo(builder, labelOffset);
    addValue(builder, code);
    return endTable(builder);
  }

  public static void startTable(Builder builder) {
    builder.startTable(3);
  }

  public static void addValue(Builder builder, int code) {
    builder.addInt(0, code, 0);
  }

  public static void addFieldTwo(Builder builder, int labelOffset) {
    builder.addOffset(1, labelOffset, 0);
  }

  public static void addFieldOne(Builder builder, int dataBytesOffset) {
    builder.addOffset(2, dataBytesOffset, 0);
  }

  public static int createItemsVector(Builder builder, int[] data) {
    builder.startVector(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) {
      builder.addOffset(data[i]);
    }
    return builder.endVector();
  }

  public static int endTable(Builder builder) {
    return builder.endTable();
  }

  public static int readOffset(int p, ByteBuffer _bb) {
    return Table.indirect(p, _bb);
  }

  public static void addIntField(Builder builder, int value) {
    builder.finishSizePrefixed(value);
  }

  public static void addAlignedInt(Builder builder, int value) {
    builder.startVector(4, value, 4);
  }

  public static void addOffsetField(Builder builder, int value) {
    builder.finish(value);
  }

  public static final class ItemVector extends BufferVector {
    public ItemVector initVector(int _vector, int _element_size, ByteBuffer _bb) {
      init(_vector, _element_size, _bb);
      return this;
    }

    public BufferTable getItem(int j) {
      return getItemAt(new BufferTable(), j);
    }

    public BufferTable getItemAt(BufferTable obj, int j) {
      return obj.init2(BufferTable.readOffset(getElementOffset(j), byteBuffer), byteBuffer);
    }
  }
}
