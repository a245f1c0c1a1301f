/*
 * Holds an ordered, growable array of child widgets for layout passes: addChild appends,
 * clearChildren empties, forEachChild hands each child to a visitor and then to WidgetTraversal,
 * and copyFrom rebuilds the list from another group through a widget map. Only the first
 * childCount slots are read.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class ChildWidgetGroup extends Widget implements WidgetContainer {
    /**
     * Starts with room for four; the array only grows, doubling when full.
     */
    public Widget[] children = new Widget[4];
    public int childCount = 0;

    @Override
    public void applyLayout(LayoutContext context) {
    }

    @Override
    public void addChild(Widget widget) {
        // Adding the group to itself, or adding null, is silently ignored.
        if (widget == this || widget == null) {
            return;
        }
        int needed = this.childCount + 1;
        Widget[] current = this.children;
        // A full array doubles: with four children, the fifth add copies to length 8 before
        // storing.
        if (needed > current.length) {
            this.children = Arrays.copyOf(this.children, current.length * 2);
        }

        this.children[this.childCount] = widget;
        ++this.childCount;
    }

    @Override
    public void clearChildren() {
        this.childCount = 0;
        Arrays.fill(this.children, (Object)null);
    }

    public void forEachChild(ArrayList<WidgetVisitor> groups, int orientation, WidgetVisitor group) {
        int index = 0;

        // Every child is visited before any child is traversed.
        for (int i = 0; i < this.childCount; ++i) {
            group.visit(this.children[i]);
        }

        while (index < this.childCount) {
            WidgetTraversal.traverse(this.children[index], orientation, groups, group);
            ++index;
        }

    }

    public int findDimensionStart(int orientation) {
        for (int index = 0; index < this.childCount; ++index) {
            Widget child = this.children[index];
            // Orientation 0 reads horizontalStart and 1 reads verticalStart; any other value, or
            // children that all hold -1, ends in -1.
            if (orientation == 0) {
                int start = child.horizontalStart;
                if (start != -1) {
                    return start;
                }
            }

            if (orientation == 1) {
                int start = child.verticalStart;
                if (start != -1) {
                    return start;
                }
            }
        }

        return -1;
    }

    @Override
    public void copyFrom(Widget source, HashMap<Widget, Widget> map) {
        super.copyFrom(source, map);
        // Throws ClassCastException unless source is a ChildWidgetGroup.
        ChildWidgetGroup other = (ChildWidgetGroup)source;
        this.childCount = 0;

        int count = other.childCount;
        for (int i = 0; i < count; ++i) {
            // Each source child is swapped for its copy in map; a child absent from map gives
            // null, which addChild drops, so the copy can hold fewer children.
            this.addChild(map.get(other.children[i]));
        }

    }
}
