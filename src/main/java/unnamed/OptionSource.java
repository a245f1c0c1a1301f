/*
 * Read access to a protobuf message holding a list of option labels with per-index lookup, plus
 * the selected value, selected index and selected option as raw bytes.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface OptionSource extends MessageLiteOrBuilder {
    List<String> getOptionLabels();

    String getSelectedValue();

    int getSelectedIndex();

    ByteString getOptionItem(int index);

    String getOptionLabel(int index);

    ByteString getSelectedOption();
}
