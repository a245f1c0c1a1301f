/*
 * Places a barrier widget in a dependency-graph layout. d links the node h to one edge node of
 * each counted member widget. Types 0 to 3 pick the left, right, top or bottom edge. d also makes
 * h depend on the barrier's own start and end nodes. a later scans the targets that d collected
 * and resolves h to their minimum or maximum plus the barrier margin. e copies the resolved value
 * into the barrier's x or y. f and n reset h between layout passes.
 */
package unnamed;

public class BarrierAnchor extends WidgetRun {
    public BarrierAnchor(LayoutWidget widget) {
        super(widget);
    }

    @Override
    public void a(DependencyLink dependency) {
        BarrierWidget barrier = (BarrierWidget) this.b_3;
        int barrierType = barrier.getBarrierType();
        // -1 marks that no target has been seen yet. value2 starts at 0, so if all targets are
        // negative the maximum stays 0. With no targets the minimum stays -1, and h resolves to
        // margin minus one.
        int value = -1;
        int value2 = 0;
        // value is the smallest and value2 the largest target value
        for (ResolutionNode node : this.h.targets) {
            int targetValue = node.value;
            if (value != -1) {
                if (targetValue < value) {
                    value = targetValue;
                }
            } else {
                value = targetValue;
            }
            if (value2 <= targetValue) {
                value2 = targetValue;
            }
        }
        // Types 1 and 3 are the right and bottom edges that d wires, and they take the maximum; 0
        // and 2 take the minimum. For example, targets 10, 40 and 25 with margin 8 resolve to 48
        // for right or bottom and to 18 for left or top.
        if (barrierType != 0 && barrierType != 2) {
            this.h.resolve(value2 + barrier.getMargin());
        } else {
            this.h.resolve(value + barrier.getMargin());
        }
    }

    @Override
    public void d() {
        // Any widget that is not a BarrierWidget leaves the run with no links.
        if (this.b_3 instanceof BarrierWidget) {
            this.h.delegateToWidgetRun = true;
            BarrierWidget barrier = (BarrierWidget) this.b_3;
            int barrierType = barrier.getBarrierType();
            boolean allowsGoneWidget = barrier.allowsGoneWidget();
            int x = 0;
            // Type 0 links left edges (horizontalRun.h), 1 right edges (horizontalRun.i), 2 top
            // edges (verticalRun.h) and 3 bottom edges (verticalRun.i); any other type returns
            // with nothing linked.
            if (barrierType != 0) {
                if (barrierType != 1) {
                    if (barrierType != 2) {
                        if (barrierType == 3) {
                            this.h.type = ResolutionNode.Type.BOTTOM;
                            while (x < barrier.widgetsCount) {
                                LayoutWidget widget = barrier.widgets[x];
                                // Members whose visibility is 8 are left out unless
                                // allowsGoneWidget is set.
                                if (allowsGoneWidget || widget.getVisibility() != 8) {
                                    ResolutionNode node = widget.verticalRun.i;
                                    // The link goes both ways: the member node lists h as a
                                    // dependent, and h lists the node as a target, which a scans
                                    // for its minimum and maximum.
                                    node.dependencies.add(this.h);
                                    this.h.targets.add(node);
                                }
                                x++;
                            }
                            // h also depends on the barrier's own vertical start and end nodes,
                            // through the two-way link that addDependency makes.
                            addDependency(this.b_3.verticalRun.h);
                            addDependency(this.b_3.verticalRun.i);
                            return;
                        }
                        return;
                    }
                    this.h.type = ResolutionNode.Type.TOP;
                    while (x < barrier.widgetsCount) {
                        LayoutWidget widget2 = barrier.widgets[x];
                        if (allowsGoneWidget || widget2.getVisibility() != 8) {
                            ResolutionNode node2 = widget2.verticalRun.h;
                            node2.dependencies.add(this.h);
                            this.h.targets.add(node2);
                        }
                        x++;
                    }
                    addDependency(this.b_3.verticalRun.h);
                    addDependency(this.b_3.verticalRun.i);
                    return;
                }
                this.h.type = ResolutionNode.Type.RIGHT;
                while (x < barrier.widgetsCount) {
                    LayoutWidget widget3 = barrier.widgets[x];
                    if (allowsGoneWidget || widget3.getVisibility() != 8) {
                        ResolutionNode node3 = widget3.horizontalRun.i;
                        node3.dependencies.add(this.h);
                        this.h.targets.add(node3);
                    }
                    x++;
                }
                addDependency(this.b_3.horizontalRun.h);
                addDependency(this.b_3.horizontalRun.i);
                return;
            }
            this.h.type = ResolutionNode.Type.LEFT;
            while (x < barrier.widgetsCount) {
                LayoutWidget widget4 = barrier.widgets[x];
                if (allowsGoneWidget || widget4.getVisibility() != 8) {
                    ResolutionNode node4 = widget4.horizontalRun.h;
                    node4.dependencies.add(this.h);
                    this.h.targets.add(node4);
                }
                x++;
            }
            addDependency(this.b_3.horizontalRun.h);
            addDependency(this.b_3.horizontalRun.i);
        }
    }

    @Override
    public void e() {
        if (this.b_3 instanceof BarrierWidget) {
            int type = ((BarrierWidget) this.b_3).getBarrierType();
            // Types 0 and 1 are the horizontal barriers, so their value becomes x; types 2 and 3,
            // and any out-of-range type, set y instead.
            if (type == 0 || type == 1) {
                this.b_3.setX(this.h.value);
            } else {
                this.b_3.setY(this.h.value);
            }
        }
    }

    @Override
    public void f() {
        this.c = null;
        this.h.clear();
    }

    @Override
    public void n() {
        // Only marks h as unresolved; unlike f, it keeps h's links and value.
        this.h.resolved = false;
    }

    @Override
    public boolean p() {
        return false;
    }

    /**
     * Makes h depend on node and adds h to node's targets, the same two-way pairing that d builds
     * by hand for member edges.
     */
    public final void addDependency(ResolutionNode node) {
        this.h.dependencies.add(node);
        node.targets.add(this.h);
    }
}
