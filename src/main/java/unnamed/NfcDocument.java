/*
 * Item2 that exposes a label, its records by list or by index, and a Text config.
 */
package unnamed;

import java.util.List;

public interface NfcDocument extends Item2 {
    String getLabel();
    int getRecordCount();
    List<NfcRecord> getRecords();
    Text getConfig();
    NfcRecord getRecordAt(int index);
}
