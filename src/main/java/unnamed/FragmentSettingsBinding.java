/*
 * View binding for the settings screen layout: a back button, a list, a title and a loading bar
 * held under a LinearLayout root. Both inflate paths build the view tree and pass it to bind. bind
 * looks up every child by ID and throws if any is absent, so any constructed binding has all four
 * views.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.jetbrains.annotations.Nullable;

import com.dradenix.billtobox.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.dradenix.billtobox.v2.presentation.widget.AppImageButton;

public final class FragmentSettingsBinding implements ViewBinding {
   @NonNull
   public final AppImageButton btnBack;
   @NonNull
   public final RecyclerView rvList;
   @NonNull
   public final LinearLayout rootView;
   @NonNull
   public final TextView txtTitle;
   @NonNull
   public final LinearProgressIndicator viewLoading;

   public FragmentSettingsBinding(@NonNull LinearLayout rootView, @NonNull AppImageButton btnBack, @NonNull RecyclerView rvList, @NonNull TextView txtTitle, @NonNull LinearProgressIndicator viewLoading) {
      this.rootView = rootView;
      this.btnBack = btnBack;
      this.rvList = rvList;
      this.txtTitle = txtTitle;
      this.viewLoading = viewLoading;
   }

   @NonNull
   public static FragmentSettingsBinding bind(@NonNull View rootView) {
      // Children are checked in a fixed order and the search stops at the first missing one. id
      // still holds that view's ID, so the exception names exactly the missing view. The root is
      // cast to LinearLayout, so a root of another type throws ClassCastException.
      int id = R.id.btnBack;
      AppImageButton btnBack = (AppImageButton)ViewBindings.findChildViewById(rootView, id);
      if (btnBack != null) {
         id = R.id.rvList;
         RecyclerView rvList = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
         if (rvList != null) {
            id = R.id.txtTitle;
            TextView txtTitle = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (txtTitle != null) {
               id = R.id.viewLoading;
               LinearProgressIndicator viewLoading = (LinearProgressIndicator)ViewBindings.findChildViewById(rootView, id);
               if (viewLoading != null) {
                  return new FragmentSettingsBinding((LinearLayout)rootView, btnBack, rvList, txtTitle, viewLoading);
               }
            }
         }
      }

      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent, the root gets no layout params from a container and is not attached
      // anywhere.
      return inflateAndAttach(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static FragmentSettingsBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflation never attaches here; parent only supplies layout params, and the root is added
      // to it by hand when attachToParent is true.
      View root = inflater.inflate(R.layout.fragment_settings, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }
}
