/*
 * Glide target that puts a loaded resource into an ImageView, with subclasses deciding how through
 * setResource. It tracks the current resource when it is Animatable, starting it when set and
 * stopping or restarting it with the lifecycle callbacks. Whenever a load starts, clears or fails,
 * the resource is reset to null before the placeholder or error drawable is put in the view.
 */
package unnamed;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;

public abstract class ImageViewTarget<Z> extends ViewTarget<ImageView, Z> implements Transition.ViewAdapter {
   /**
    * Holds the current resource only while that resource is Animatable; otherwise it is null.
    */
   @Nullable
   public Animatable animatable;

   @Deprecated
   public ImageViewTarget(ImageView view, boolean waitForLayout) {
      super(view, waitForLayout);
   }

   public ImageViewTarget(ImageView view) {
      super(view);
   }

   public abstract void setResource(@Nullable Z resource);

   @Override
   public void onStart() {
      Animatable current = this.animatable;
      if (current != null) {
         current.start();
      }

   }

   @Override
   public void setDrawable(Drawable drawable) {
      ((ImageView)this.view).setImageDrawable(drawable);
   }

   @Override
   @Nullable
   public Drawable getCurrentDrawable() {
      return ((ImageView)this.view).getDrawable();
   }

   @Override
   public void onResourceReady(@NonNull Z resource, @Nullable Transition<? super Z> glideAnimation) {
      // A transition that returns true has already placed the resource in the view, so only the
      // animation state is updated; otherwise the resource is set directly.
      if (glideAnimation != null && glideAnimation.transition(resource, this)) {
         this.maybeUpdateAnimatable(resource);
      } else {
         this.setResourceInternal(resource);
      }

   }

   @Override
   public void onLoadFailed(@Nullable Drawable errorDrawable) {
      super.onLoadFailed(errorDrawable);
      // Resetting the resource before showing the error drawable keeps the subclass's null
      // handling from overwriting that drawable.
      this.setResourceInternal(null);
      this.setDrawable(errorDrawable);
   }

   @Override
   public void onLoadStarted(@Nullable Drawable placeholder) {
      // Stops any running animation before the placeholder replaces it.
      super.onLoadStarted(placeholder);
      Animatable current = this.animatable;
      if (current != null) {
         current.stop();
      }

      this.setResourceInternal(null);
      this.setDrawable(placeholder);
   }

   @Override
   public void onLoadCleared(@Nullable Drawable placeholder) {
      // Same reset as load start: stop the animation, drop the resource, then show the
      // placeholder.
      super.onLoadCleared(placeholder);
      Animatable current = this.animatable;
      if (current != null) {
         current.stop();
      }

      this.setResourceInternal(null);
      this.setDrawable(placeholder);
   }

   @Override
   public void onStop() {
      Animatable current = this.animatable;
      if (current != null) {
         current.stop();
      }

   }

   /**
    * An Animatable resource starts at once; any other value, null included, clears the tracked
    * animatable so the lifecycle callbacks leave it alone.
    */
   public final void maybeUpdateAnimatable(@Nullable Z resource) {
      if (resource instanceof Animatable) {
         this.animatable = (Animatable)resource;
         this.animatable.start();
      } else {
         this.animatable = (Animatable)null;
      }

   }

   /**
    * The subclass sets the resource first, so the animation starts only after the resource is in
    * place.
    */
   public final void setResourceInternal(@Nullable Z resource) {
      this.setResource(resource);
      this.maybeUpdateAnimatable(resource);
   }
}
