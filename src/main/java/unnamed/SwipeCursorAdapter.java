/*
 * Cursor adapter that adds swipe-to-reveal rows by passing all swipe state and calls to one
 * SwipeHelper. getView lets the base adapter create or rebind the row, then either installs swipe
 * handling on a new row or refreshes it on a recycled one. Open positions, registered layouts and
 * the listener all live in the helper, so the swipe methods here behave exactly as the helper
 * does.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;

import com.daimajia.swipe.SwipeLayout;

import java.util.List;

public abstract class SwipeCursorAdapter extends BaseCursorAdapter implements SwipeController, SwipeItemListener {
   /**
    * Created with this adapter during field initialization, before the constructor body runs, so
    * the helper is ready for the first getView.
    */
   public SwipeHelper swipeHelper = new SwipeHelper(this);

   public SwipeCursorAdapter(Context context, Cursor cursor, boolean autoRequery) {
      super(context, cursor, autoRequery);
   }

   public SwipeCursorAdapter(Context context, Cursor cursor, int flags) {
      super(context, cursor, flags);
   }

   @Override
   public void addSwipeLayout(SwipeLayout swipeLayout) {
      this.swipeHelper.addSwipeLayout(swipeLayout);
   }

   @Override
   public void closeItem(int position) {
      this.swipeHelper.closeItem(position);
   }

   @Override
   public SwipeEvents.Listener getListener() {
      return this.swipeHelper.getListener();
   }

   @Override
   public List<Integer> getOpenPositions() {
      return this.swipeHelper.getOpenPositions();
   }

   @Override
   public List<SwipeLayout> getSwipeLayouts() {
      return this.swipeHelper.getSwipeLayouts();
   }

   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
      // Recorded before super.getView, because that call replaces convertView and the null check
      // would then no longer tell new rows from recycled ones.
      boolean isNew = false;
      if (convertView == null) {
         isNew = true;
      }

      convertView = super.getView(position, convertView, parent);
      // A new row needs its swipe layout attached once; a recycled row already has one and only
      // needs its state updated for the new position.
      if (isNew) {
         this.swipeHelper.attachSwipe(convertView, position);
      } else {
         this.swipeHelper.updateSwipe(convertView, position);
      }

      return convertView;
   }

   @Override
   public boolean isOpen(int position) {
      return this.swipeHelper.isOpen(position);
   }

   @Override
   public void removeSwipeLayout(SwipeLayout swipeLayout) {
      this.swipeHelper.removeSwipeLayout(swipeLayout);
   }

   @Override
   public void setListener(SwipeEvents.Listener listener) {
      this.swipeHelper.setListener(listener);
   }

   @Override
   public void setSwipeEnabled(int flag) {
      this.swipeHelper.setSwipeEnabled(flag);
   }
}
