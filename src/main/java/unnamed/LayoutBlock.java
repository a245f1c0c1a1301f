/*
 * Collects child objects under a fixed alignment and a separately set widget group, which serves
 * as this block's layout node.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import androidx.constraintlayout.core.widgets.analyzer.WidgetGroup;

public class LayoutBlock extends LayoutNode implements LayoutProvider {

    public final LayoutContext host;
    public WidgetGroup layout;
    public ArrayList<Object> children = new ArrayList<>();
    public final LayoutContext.Alignment alignment;

    public LayoutBlock(LayoutContext host, LayoutContext.Alignment alignment) {
        super(host);
        this.host = host;
        this.alignment = alignment;
    }

    public LayoutBlock addChildren(Object... children) {
        // Appends the children in the given order and keeps duplicates. Returning this allows
        // chained calls.
        Collections.addAll(this.children, children);
        return this;
    }

    @Override
    public void layoutChildren() {}

    public WidgetGroup getLayout() {
        return layout;
    }

    public LayoutContext.Alignment getAlignment() {
        return alignment;
    }

    public void setLayout(WidgetGroup layout) {
        this.layout = layout;
    }

    @Override
    public LayoutElement node() {
        // Returns null until setLayout has been called.
        return getLayout();
    }
}
