/*
 * Inflates or binds the splash layout and keeps typed references to its root, its container and
 * its logo. Both inflate overloads reach bind: they inflate without attaching, add the root to the
 * parent only when asked, then let bind look up each view by id under that root. bind throws when
 * a required view is absent.
 */
package com.dradenix.billtobox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradenix.billtobox.R;

/**
 * View binding of the btb_activity_splash layout: the splash background container and the logo.
 */
public final class BtbActivitySplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView logo;

  private BtbActivitySplashBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull ImageView logo) {
    this.rootView = rootView;
    this.container = container;
    this.logo = logo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtbActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtbActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root, which bind needs; attaching here would
    // return the parent instead.
    View root = inflater.inflate(R.layout.btb_activity_splash, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtbActivitySplashBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a miss it still holds the id of the view not
    // found, and the message names that view.
    int id = R.id.container;
    LinearLayout container = ViewBindings.findChildViewById(rootView, id);
    if (container != null) {
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo != null) {
        // The cast requires the layout's root to be a LinearLayout.
        return new BtbActivitySplashBinding((LinearLayout) rootView, container, logo);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
