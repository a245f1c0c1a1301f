package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.daimajia.swipe.SwipeLayout;

/**
 * Turns the generic swipe callbacks a, c, d and e into right-edge-only callbacks through the four
 * onRightSwipe methods.
 */
public interface SwipeActionListener extends SwipeCallback.Listener {
   @Override
   void a(@Nullable SwipeLayout layout);

   @Override
   void c(@Nullable SwipeLayout layout);

   @Override
   void d(@Nullable SwipeLayout layout);

   @Override
   void e(@Nullable SwipeLayout layout);

   void onRightSwipeOpen();

   void onRightSwipeClose();

   void onRightSwipeShown();

   void onRightSwipeHidden();

   // Forwards swipe events of the right edge to the listener's callbacks
   final class DefaultImpls {
      /**
       * Only a Right drag edge reaches onRightSwipeOpen; a null layout gives a null edge, and
       * other edges are ignored.
       */
      public static void a(@NotNull SwipeActionListener listener, @Nullable SwipeLayout layout) {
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
      public static void b(@NotNull SwipeActionListener listener, @Nullable SwipeLayout layout, float x, float y) {
         SwipeCallback.Listener.DefaultImpls.b(listener, layout, x, y);
      }

      /**
       * Same edge rule as a: c maps to onRightSwipeClose, d to onRightSwipeShown, e to
       * onRightSwipeHidden.
       */
      public static void c(@NotNull SwipeActionListener listener, @Nullable SwipeLayout layout) {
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

      public static void d(@NotNull SwipeActionListener listener, @Nullable SwipeLayout layout) {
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

      public static void e(@NotNull SwipeActionListener listener, @Nullable SwipeLayout layout) {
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

      public static void f(@NotNull SwipeActionListener listener, @Nullable SwipeLayout layout, int x, int y) {
         SwipeCallback.Listener.DefaultImpls.f(listener, layout, x, y);
      }
   }
}
