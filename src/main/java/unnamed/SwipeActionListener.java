package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.daimajia.swipe.SwipeLayout;

/**
 * Turns the generic swipe callbacks a, c, d and e into right-edge-only callbacks through the four
 * onRightSwipe methods.
 */
public interface SwipeActionListener extends SwipeLayout.SwipeListener {
   @Override
   void onOpen(@Nullable SwipeLayout layout);

   @Override
   void onClose(@Nullable SwipeLayout layout);

   @Override
   void onStartOpen(@Nullable SwipeLayout layout);

   @Override
   void onStartClose(@Nullable SwipeLayout layout);

   void onRightSwipeOpen();

   void onRightSwipeClose();

   void onRightSwipeShown();

   void onRightSwipeHidden();

   // Forwards swipe events of the right edge to the listener's callbacks
   // (the library's a, c, d and e are its listener's onClose, onOpen, onStartClose and onStartOpen:
   // its methods in the order of their names, as b is onHandRelease and f onUpdate)
   final class DefaultImpls {
      /**
       * Only a Right drag edge reaches onRightSwipeOpen; a null layout gives a null edge, and
       * other edges are ignored.
       */
      public static void onClose(@NotNull SwipeActionListener listener, @Nullable SwipeLayout layout) {
         SwipeLayout.DragEdge edge;
         if (layout != null) {
            edge = layout.getDragEdge();
         } else {
            edge = null;
         }

         if (edge == SwipeLayout.DragEdge.Right) {
            listener.onRightSwipeOpen();
         }

      }

      /**
       * b and f pass straight through to the SwipeCallback.Listener defaults, with no edge
       * filtering.
       */
      public static void onHandRelease(@NotNull SwipeActionListener listener, @Nullable SwipeLayout layout, float x, float y) {
         // Nothing to do when the finger lets go.
      }

      /**
       * Same edge rule as a: c maps to onRightSwipeClose, d to onRightSwipeShown, e to
       * onRightSwipeHidden.
       */
      public static void onOpen(@NotNull SwipeActionListener listener, @Nullable SwipeLayout layout) {
         SwipeLayout.DragEdge edge;
         if (layout != null) {
            edge = layout.getDragEdge();
         } else {
            edge = null;
         }

         if (edge == SwipeLayout.DragEdge.Right) {
            listener.onRightSwipeClose();
         }

      }

      public static void onStartClose(@NotNull SwipeActionListener listener, @Nullable SwipeLayout layout) {
         SwipeLayout.DragEdge edge;
         if (layout != null) {
            edge = layout.getDragEdge();
         } else {
            edge = null;
         }

         if (edge == SwipeLayout.DragEdge.Right) {
            listener.onRightSwipeShown();
         }

      }

      public static void onStartOpen(@NotNull SwipeActionListener listener, @Nullable SwipeLayout layout) {
         SwipeLayout.DragEdge edge;
         if (layout != null) {
            edge = layout.getDragEdge();
         } else {
            edge = null;
         }

         if (edge == SwipeLayout.DragEdge.Right) {
            listener.onRightSwipeHidden();
         }

      }

      public static void onUpdate(@NotNull SwipeActionListener listener, @Nullable SwipeLayout layout, int x, int y) {
         // Offsets while dragging are not followed.
      }
   }
}
