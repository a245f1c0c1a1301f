package unnamed;

import java.util.List;

/**
 * Item whose options can be read by index, by label and as the current selection.
 */
public interface OptionSource extends Item2 {
    List<String> getOptionLabels();

    String getSelectedValue();

    int getSelectedIndex();

    Text getOptionItem(int index);

    String getOptionLabel(int index);

    Text getSelectedOption();
}
