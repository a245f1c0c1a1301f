package unnamed;

/**
 * Helper class to create a Vertical Chain
 * <p>
 * A Vertical Chain links element vertically to each other in a line.
 * The chain can be a spread chain, a spread inside chain or a packed chain.
 * <p>
 * The Anchors connecting the objects are connected such that:
 * bottom of widget connects to top of next widget and
 * top of next widget points to bottom of previous.
 * The chain starts at either the topAttach target if it exists
 * or the top of container. It ends at the bottomAttach if
 * the bottomAttach exist or the bottom of the container.
 */
public class VerticalChainHelper extends BaseChainHelper {

    public VerticalChainHelper(LayoutState layout) {
        super(layout, LayoutState.HelperType.VERTICAL_CHAIN);
    }

    /**
     * Old vertical constraints are cleared first so stale links from an earlier apply do not
     * remain.
     */
    @Override
    public void apply() {
        // clear the vertical constraints of every element
        for (Object componentObject : references) {
            WidgetConstraints component = state.constraints(componentObject);
            component.clearVertical();
        }
        WidgetConstraints firstVisibleWidget = null;
        WidgetConstraints lastVisibleWidget = null;

        // Chain the elements
        for (Object componentObject : references) {
            WidgetConstraints component = state.constraints(componentObject);
            // Every reference is chained in list order. The head takes topToTop first, then
            // topToBottom, then the parent top.
            if (firstVisibleWidget == null) {
                // if the first widget has an attachment,
                // connect it to the corresponding attachment
                if (topToTopTarget != null) {
                    component.topToTop(topToTopTarget).margin(marginTop)
                            .marginGone(marginTopGone);
                } else if (topToBottomTarget != null) {
                    component.topToBottom(topToBottomTarget).margin(marginTop)
                            .marginGone(marginTopGone);
                } else {
                    // Connect to the parent container top
                    component.topToTop(LayoutState.PARENT);
                }
                firstVisibleWidget = component;
            }
            // The link goes both ways, which is what makes the elements a chain.
            if (lastVisibleWidget != null) {
                // If we have a previous element, link it
                lastVisibleWidget.bottomToTop(component.getKey());
                component.topToBottom(
                        lastVisibleWidget.getKey());
            }
            lastVisibleWidget = component;
        }

        // Connect the last widget
        if (lastVisibleWidget != null) {
            // The tail takes bottomToTop first, then bottomToBottom, then the parent bottom.
            if (bottomToTopTarget != null) {
                lastVisibleWidget.bottomToTop(bottomToTopTarget).margin(marginBottom)
                        .marginGone(marginBottomGone);
            } else if (bottomToBottomTarget != null) {
                lastVisibleWidget.bottomToBottom(bottomToBottomTarget).margin(marginBottom)
                        .marginGone(marginBottomGone);
            } else {
                // Connect to the parent container end
                lastVisibleWidget.bottomToBottom(LayoutState.PARENT);
            }
        }
        // With no references, bias and style are left untouched.
        if (firstVisibleWidget == null) {
            return;
        }
        // Bias and chain style go on the head only; 0.5 is not written.
        if (bias != 0.5f) {
            firstVisibleWidget.verticalBias(bias);
        }
        // Styles not listed leave the chain style unset.
        switch (style) {
            case SPREAD:
                firstVisibleWidget.verticalChainStyle(0);
                break;
            case SPREAD_INSIDE:
                firstVisibleWidget.verticalChainStyle(1);
                break;
            case PACKED:
                firstVisibleWidget.verticalChainStyle(2);
                break;
        }
    }
}
