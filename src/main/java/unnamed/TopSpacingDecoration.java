/*
 * RecyclerView decoration that adds topSpacing pixels above every item after the first, in lists
 * laid out by a LinearLayoutManager or a subclass of it. Lists with any other layout manager get
 * no offset. For example, with topSpacing 16, positions 1 and later get a 16-pixel gap above them
 * and position 0 gets none.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class TopSpacingDecoration extends RecyclerView.ItemDecoration {
   /**
    * Measured in pixels, because outRect offsets are pixels.
    */
   public final int topSpacing;

   public TopSpacingDecoration(int topSpacing) {
      this.topSpacing = topSpacing;
   }

   // Adds the spacing above every item except the first one of a linear list.
   @Override
   public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
      Intrinsics.checkNotNullParameter(outRect, "outRect");
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(parent, "parent");
      Intrinsics.checkNotNullParameter(state, "state");
      // instanceof also accepts subclasses, so GridLayoutManager lists get the spacing too, above
      // every item except position 0.
      if (!(parent.getLayoutManager() instanceof LinearLayoutManager)) {
         return;
      } else if (parent.getChildAdapterPosition(view) == 0) {
         return;
      }

      // Only the top offset is set; the other sides are left as RecyclerView passed them in.
      outRect.top = this.topSpacing;
   }
}
