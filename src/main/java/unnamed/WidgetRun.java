/*
 * Base for resolving one axis of a ConstraintWidget in a graph of dependency nodes. Each run owns
 * a start node, an end node and a dimension node. The link methods add edges on both ends,
 * applyMatchConstraint sizes a match-constraint dimension by resolutionMode, and resolveCenter
 * places start and end between two resolved anchor targets using bias. getTargetNode maps an
 * anchor to a node of the target widget's horizontalRun or verticalRun.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintAnchor;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.analyzer.ChainRun;
import androidx.constraintlayout.core.widgets.analyzer.DependencyNode;

public abstract class WidgetRun implements Dependency {
   public ChainRun dependency;
   public ConstraintWidget.DimensionBehaviour dimensionBehavior;
   public DimensionDependency dimension = new DimensionDependency(this);
   public int offset = 0;
   /**
    * Selects the applyMatchConstraint branch: 0 clamps the offered size, 1 caps it by the clamped
    * wrap size, 2 takes a percentage of the parent, 3 follows the ratio; other values do nothing.
    */
   public int resolutionMode;
   public boolean resolved = false;
   public DependencyNode startNode = new DependencyNode(this);
   public DependencyNode endNode = new DependencyNode(this);
   public WidgetRun.RunType runType = WidgetRun.RunType.NONE;
   public ConstraintWidget widget;

   public WidgetRun(ConstraintWidget widget) {
      this.widget = widget;
   }

   /**
    * Leaves the dimension unresolved whenever its inputs are not ready, so callers check
    * dimension.resolved afterwards and may call again later.
    */
   public final void applyMatchConstraint(int orientation, int size) {
      switch(this.resolutionMode) {
      case 0:
         this.dimension.resolve(this.resolveDimensionValue(size, orientation));
         return;
      case 1:
         // The wrap size is clamped first and then the smaller value wins without another clamp,
         // so wrap 120 with size 80 resolves to 80.
         size = Math.min(this.resolveDimensionValue(this.dimension.wrapDimension, orientation), size);
         this.dimension.resolve(size);
         return;
      case 2:
         // Percentage of the parent's resolved dimension
         ConstraintWidget parent = this.widget.getParentWidget();
         // With no parent, or before the parent's run on this axis is resolved, the case breaks
         // out and nothing is resolved.
         if (parent != null) {
            WidgetRun parentRun;
            if (orientation == 0) {
               parentRun = parent.horizontalRun;
            } else {
               parentRun = parent.verticalRun;
            }

            if (parentRun.dimension.resolved) {
               ConstraintWidget current = this.widget;
               float percent;
               if (orientation == 0) {
                  percent = current.matchConstraintPercentWidth;
               } else {
                  percent = current.matchConstraintPercentHeight;
               }

               // Rounds to nearest: percent 0.5 of a parent size of 301 gives (int)(150.5 + 0.5) =
               // 151, which is then clamped.
               size = (int)(percent * (float)parentRun.dimension.value + 0.5F);
               this.dimension.resolve(this.resolveDimensionValue(size, orientation));
               return;
            }
         }
         break;
      case 3:
         // Ratio: derived from the run of the other axis
         ConstraintWidget owner = this.widget;
         // When both axes are ratio-driven match constraints, neither can be taken from the other,
         // so nothing is resolved.
         if (owner.horizontalRun.dimensionBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT && owner.horizontalRun.resolutionMode == 3 && owner.verticalRun.dimensionBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT && owner.verticalRun.resolutionMode == 3) {
            return;
         }

         WidgetRun otherRun;
         if (orientation == 0) {
            otherRun = owner.verticalRun;
         } else {
            otherRun = owner.horizontalRun;
         }

         if (otherRun.dimension.resolved) {
            float ratio = this.widget.getDimensionRatio();
            // A vertical size divides the other axis by the ratio and a horizontal size multiplies
            // it, so ratio 2 with a resolved width of 100 gives a height of 50. An unresolved
            // other axis falls through to the default and returns.
            if (orientation == 1) {
               size = (int)(otherRun.dimension.value / ratio + 0.5F);
            } else {
               size = (int)(ratio * otherRun.dimension.value + 0.5F);
            }

            this.dimension.resolve(size);
            return;
         }
      default:
         return;
      }
   }

   /**
    * Orientation 0 uses the width limits and any other value the height limits. A positive max
    * gives the smaller of max and value, so max 200 and value 300 give 200; otherwise the larger
    * of min and value wins, so min 50 and value 30 give 50.
    */
   public final int resolveDimensionValue(int value, int orientation) {
      int limited;
      if (orientation == 0) {
         int maxWidth = this.widget.matchConstraintMaxWidth;
         limited = Math.max(this.widget.matchConstraintMinWidth, value);
         if (maxWidth > 0) {
            limited = Math.min(maxWidth, value);
         }
      } else {
         int maxHeight = this.widget.matchConstraintMaxHeight;
         limited = Math.max(this.widget.matchConstraintMinHeight, value);
         if (maxHeight > 0) {
            limited = Math.min(maxHeight, value);
         }
      }

      return limited;
   }

   /**
    * Records the edge on both ends: node lists target among its targets, and target lists node
    * among its dependents.
    */
   public final void linkWithOffset(DependencyNode node, DependencyNode target, int offset) {
      node.targets.add(target);
      node.offset = offset;
      target.dependents.add(node);
   }

   /**
    * node lists target and this run's own dimension as targets, but is registered as a dependent
    * of target and of the passed dimensionDependency.
    */
   public final void linkWithOffsetAndDimension(DependencyNode node, DependencyNode target, int margin, DimensionDependency dimensionDependency) {
      node.targets.add(target);
      node.targets.add(this.dimension);
      node.margin = margin;
      node.dimensionDependency = dimensionDependency;
      target.dependents.add(node);
      dimensionDependency.dependents.add(node);
   }

   public void onAfterResolve(Dependency node) {
   }

   public void onBeforeResolve(Dependency node) {
   }

   public abstract void applyToWidget();

   public abstract void clearDependencies();

   /**
    * Both anchors need connected targets, since getTargetNode returns null for an unconnected
    * anchor and reading resolved would then throw. Nothing happens until both target nodes are
    * resolved.
    */
   public void resolveCenter(Dependency node, ConstraintAnchor startAnchor, ConstraintAnchor endAnchor, int orientation) {
      DependencyNode startTarget = this.getTargetNode(startAnchor);
      DependencyNode endTarget = this.getTargetNode(endAnchor);
      if (startTarget.resolved && endTarget.resolved) {
         int startPos = startTarget.value + startAnchor.getMargin();
         int endPos = endTarget.value - endAnchor.getMargin();
         int distance = endPos - startPos;
         // The space between the margins is offered as the size of an unresolved match-constraint
         // dimension; if it still stays unresolved, the positions wait.
         if (!this.dimension.resolved && this.dimensionBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
            this.applyMatchConstraint(orientation, distance);
         }

         DimensionDependency dimensionNode = this.dimension;
         if (!dimensionNode.resolved) {
            return;
         }

         if (dimensionNode.value == distance) {
            this.startNode.resolve(startPos);
            this.endNode.resolve(endPos);
            return;
         }

         float bias;
         if (orientation == 0) {
            bias = this.widget.getHorizontalBiasPercent();
         } else {
            bias = this.widget.getVerticalBiasPercent();
         }

         // Two anchors on the same node drop the margins and force bias 0.5, which centres the run
         // on that point.
         if (startTarget == endTarget) {
            startPos = startTarget.value;
            endPos = endTarget.value;
            bias = 0.5F;
         }

         // Example: start 0, end 100, size 40 and bias 0.3 leave 60 free, so start resolves to
         // (int)(0 + 0.5 + 18) = 18 and end to 58.
         int remaining = endPos - startPos - this.dimension.value;
         this.startNode.resolve((int)(startPos + 0.5F + remaining * bias));
         this.endNode.resolve(this.startNode.value + this.dimension.value);
      }

   }

   /**
    * LEFT and RIGHT map into the target widget's horizontalRun, and TOP, BASELINE and BOTTOM into
    * its verticalRun. Other types and unconnected anchors give null.
    */
   public final DependencyNode getTargetNode(ConstraintAnchor anchor) {
      ConstraintAnchor target = anchor.target;
      if (target == null) {
         return null;
      } else {
         ConstraintWidget targetWidget = target.relativeWidget;
         DependencyNode node = null;
         switch (target.mType) {
            case LEFT:
               node = targetWidget.horizontalRun.startNode;
               break;
            case RIGHT:
               node = targetWidget.horizontalRun.endNode;
               break;
            case TOP:
               node = targetWidget.verticalRun.startNode;
               break;
            case BASELINE:
               node = targetWidget.verticalRun.baseline;
               break;
            case BOTTOM:
               node = targetWidget.verticalRun.endNode;
               break;
            default:
               break;
         }

         return node;
      }
   }

   /**
    * The run is picked by orientation, not by anchor type. Any type other than LEFT, TOP, RIGHT
    * and BOTTOM gives null.
    */
   public final DependencyNode getTargetNodeForOrientation(ConstraintAnchor anchor, int orientation) {
      ConstraintAnchor target = anchor.target;
      if (target == null) {
         return null;
      } else {
         ConstraintWidget targetWidget = target.relativeWidget;
         WidgetRun run;
         if (orientation == 0) {
            run = targetWidget.horizontalRun;
         } else {
            run = targetWidget.verticalRun;
         }

         DependencyNode node = null;
         switch (target.mType) {
            case LEFT:
            case TOP:
               node = run.startNode;
               break;
            case RIGHT:
            case BOTTOM:
               node = run.endNode;
               break;
            default:
               break;
         }

         return node;
      }
   }

   /**
    * Returns zero until the dimension is resolved. When center-connected, both offsets count: size
    * 100 with start offset 10 and end offset 4 gives 106. Otherwise orientation 0 adds only the
    * start offset, and other orientations subtract only the end offset.
    */
   public long getResolvedPosition(int orientation) {
      if (this.dimension.resolved) {
         long size = this.dimension.value;
         return !this.isCenterConnected() ? (orientation == 0 ? (long)this.startNode.offset + size : size - this.endNode.offset) : (long)(this.startNode.offset - this.endNode.offset) + size;
      } else {
         return 0L;
      }
   }

   /**
    * Returns the resolved size rather than a position, or 0 while it is unresolved.
    */
   public long getSolvedPosition() {
      DimensionDependency dimensionNode = this.dimension;
      long position;
      if (dimensionNode.resolved) {
         position = (long)dimensionNode.value;
      } else {
         position = 0L;
      }

      return position;
   }

   /**
    * Counts start and end targets that belong to other runs; two or more count as connected,
    * whether one on each side or both on one side.
    */
   public boolean isCenterConnected() {
      int index = 0;
      int externalTargets = 0;

      for(int count = this.startNode.targets.size(); index < count; ++index) {
         DependencyNode startTarget = this.startNode.targets.get(index);
         if (startTarget.run != this) {
            ++externalTargets;
         }
      }

      int count = this.endNode.targets.size();

      for(index = 0; index < count; ++index) {
         DependencyNode endTarget = this.endNode.targets.get(index);
         if (endTarget.run != this) {
            ++externalTargets;
         }
      }

      boolean connected;
      if (externalTargets >= 2) {
         connected = true;
      } else {
         connected = false;
      }

      return connected;
   }

   public abstract boolean isDependencyChainReady();

   public boolean isDimensionResolved() {
      return this.dimension.resolved;
   }

   public boolean isFinished() {
      return this.resolved;
   }

   public abstract void updateFromDependencies();

   public abstract void reset();

   @Override
   public void update(Dependency node) {
   }

   public static enum RunType {
      NONE,
      START,
      END,
      CENTER;
   }
}
