package unnamed;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import android.animation.AnimatorInflater;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import androidx.annotation.RequiresApi;

@RequiresApi(21)
public class StateListAnimatorHelper {

  public static final int[] STATE_LIST_ANIMATOR_ATTRS=new int[]{android.R.attr.stateListAnimator};

  public static void clearOutlineProvider(@NonNull View view) {
    view.setOutlineProvider(ViewOutlineProvider.BOUNDS);
  }


  /**
   * StateListAnimator plays the first entry whose state set matches. Keep the
   * liftable-but-not-lifted entry above the plain enabled entry, or the enabled entry would shadow
   * it and a lowered bar would animate to full elevation.
   */
  public static void setElevationStateAnimator(@NonNull View view, float elevation) {
    int integer=view.getResources().getInteger(UiResources.IntegerRes.app_bar_elevation_anim_duration);

    StateListAnimator stateListAnimator=new StateListAnimator();

    int[] stateLifted={android.R.attr.state_enabled,UiResources.AttrRes.state_liftable,-UiResources.AttrRes.state_lifted};

    stateListAnimator.addState(stateLifted,ObjectAnimator.ofFloat(view,"elevation",new float[]{0.0f}).setDuration(integer));

    stateListAnimator.addState(new int[]{android.R.attr.state_enabled},ObjectAnimator.ofFloat(view,"elevation",new float[]{elevation}).setDuration(integer));

    // An empty state set matches every state, so it catches disabled views and drops elevation to
    // 0 with no animation.
    stateListAnimator.addState(new int[0],ObjectAnimator.ofFloat(view,"elevation",new float[]{0.0f}).setDuration(0L));

    view.setStateListAnimator(stateListAnimator);
  }

  /**
   * Replaces the view's animator only when the attribute has a value in the layout, style or
   * theme.
   */
  public static void loadStateListAnimator(@NonNull View view,AttributeSet attributeSet,int defStyleAttr,int defStyleRes) {
    Context context=view.getContext();

    TypedArray typedArrayObtainStyledAttributes=ThemeAttributes.obtainStyledAttributes(context,attributeSet,STATE_LIST_ANIMATOR_ATTRS,defStyleAttr,defStyleRes);
    try {
      if (typedArrayObtainStyledAttributes.hasValue(0)) {
        view.setStateListAnimator(AnimatorInflater.loadStateListAnimator(context,typedArrayObtainStyledAttributes.getResourceId(0,0)));
      }
    } finally {
      // Recycled in finally so the array is returned even when inflation throws.
      typedArrayObtainStyledAttributes.recycle();
    }
  }
}
