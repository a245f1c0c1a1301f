/*
 * Copies this block's horizontal constraints onto the node of every child each time layout runs.
 * The block's alignment is fixed as vertical by the constructor.
 */
package unnamed;

public class ButtonGroupLayout extends LayoutBlock {
    // 0.5F is the default bias and is not applied explicitly.
    public float alignmentBias = 0.5F;

    public ButtonGroupLayout(LayoutContext host) {
        super(host, LayoutContext.Alignment.ALIGN_VERTICALLY);
    }

    @Override
    public void layoutChildren() {
        // Each child is reset first, so constraints from an earlier pass never linger. An absolute
        // value wins over a percentage, and a side with neither is set to undefined.
        for (Object child : children) {
            LayoutNode childNode = host.nodeFor(child);
            childNode.reset();
            if (leftValue != null) {
                childNode.setLeft(leftValue);
            } else if (leftPercentValue != null) {
                childNode.setLeftPercent(leftPercentValue);
            } else {
                childNode.setLeft(LayoutContext.UNDEFINED);
            }
            if (rightValue != null) {
                childNode.setRight(rightValue);
            } else if (rightPercentValue != null) {
                childNode.setRightPercent(rightPercentValue);
            } else {
                childNode.setRightPercent(LayoutContext.UNDEFINED);
            }
            if (alignmentBias != 0.5F) childNode.setAlignmentBias(alignmentBias);
        }
    }
}
