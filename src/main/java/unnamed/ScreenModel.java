/*
 * Read-only description of a screen: its sections, rows, fields, items, options, groups and
 * actions, each offered both as a list and by index. It also covers layout, paging, bounds,
 * colours, styling and validation, plus state flags such as editable, hidden or dirty.
 */
package unnamed;

import kotlin.Metadata;

import java.util.List;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;

public interface ScreenModel extends Item2 {
   List<Section> getSections();

   /**
    * Returns an androidx Toolbar widget itself, not a description of one.
    */
   Toolbar getToolbar();

   boolean isCollapsible();

   Footer getFooter();

   Spacing getSpacing();

   Decoration getDecoration();

   int getColumnCount();

   boolean isExpanded();

   boolean isSelectable();

   Item getItemAt(int index);

   Field getFieldAt(int index);

   boolean isReadOnly();

   Layout getLayout();

   boolean isScrollable();

   Paging getPaging();

   Bytes getPrimaryColor();

   Bytes getSecondaryColor();

   ActionItem getActionAt(int index);

   List<Field> getFields();

   boolean isHidden();

   List<Item> getItems();

   int getRowCount();

   Formatter getFormatter();

   Bytes getBackground();

   String getSubtitle();

   Bytes getForeground();

   Style getStyle();

   Section getElementAt(int index);

   Row getRowAt(int index);

   boolean isFocusable();

   ScreenContext getContext();

   String getId();

   String getName();

   String getTitle();

   int getPriority();

   LayoutSpec getLayoutParams();

   int getIndex();

   /**
    * Group here is the constraint-layout widget class imported above.
    */
   List<Group> getGroups();

   boolean isEditable();

   int getLimit();

   Option getOptionAt(int index);

   boolean isRequired();

   boolean isChecked();

   int getOffset();

   /**
    * Holds Row elements; the ActionItem list behind getActionAt comes from getActionItems.
    */
   List<Row> getActions();

   Validator getValidator();

   List<ActionItem> getActionItems();

   boolean isDirty();

   int getWidth();

   boolean isMultiline();

   List<Option> getOptions();

   Bounds getBounds();

   Group getGroupAt(int index);

   Metadata getMetadata();

   Status getStatus();

   boolean isDisabled();

   boolean isOptional();
}
