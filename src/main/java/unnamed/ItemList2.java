/*
 * Declares a list of Text items that can also be read and written as raw byte arrays, with
 * positional get and set, bulk adds, copying and untyped value access.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface ItemList2 extends TextList {

    Text getItem(int i);

    void setItem(int i, Text item);

    byte[] getByteArray(int i);

    void setByteArray(int i, byte[] bs);

    List<byte[]> getByteArrays();

    void copyFrom(ItemList2 other);

    ItemList2 copy();

    void addItem(Text item);

    boolean addAllItems(Collection<? extends Text> items);

    void add(byte[] elem);

    boolean addAllByteArrays(Collection<byte[]> elems);

    Object getValue(int idx);

    List<?> getAll();
}
