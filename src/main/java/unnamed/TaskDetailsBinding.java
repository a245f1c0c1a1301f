/*
 * View binding for the task details screen layout. inflate creates the view tree, and bind
 * resolves each required child by ID into a typed field, failing with the resource name of the
 * first child it cannot find. The fabMenu child is wrapped in its own FabMenuBinding, so the views
 * inside it are bound by that class. frameSubmitTask is not looked up; it is the root cast again,
 * so it and rootView are the same FrameLayout.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradenix.billtobox.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.dradenix.billtobox.v2.presentation.widget.AppImageButton;

public final class TaskDetailsBinding implements ViewBinding {
   @NonNull
   public final FrameLayout rootView;
   @NonNull
   public final AppImageButton btnBack;
   @NonNull
   public final AppImageButton btnViewPDF;
   @NonNull
   public final FabMenuBinding fabMenu;
   @NonNull
   public final FrameLayout frameSubmitTask;
   @NonNull
   public final RecyclerView rvList;
   @NonNull
   public final AppCompatTextView txtTitle;
   @NonNull
   public final LinearProgressIndicator viewLoading;

   public TaskDetailsBinding(@NonNull FrameLayout rootView, @NonNull AppImageButton btnBack, @NonNull AppImageButton btnViewPDF, @NonNull FabMenuBinding fabMenu, @NonNull FrameLayout frameSubmitTask, @NonNull RecyclerView rvList, @NonNull AppCompatTextView txtTitle, @NonNull LinearProgressIndicator viewLoading) {
      this.rootView = rootView;
      this.btnBack = btnBack;
      this.btnViewPDF = btnViewPDF;
      this.fabMenu = fabMenu;
      this.frameSubmitTask = frameSubmitTask;
      this.rvList = rvList;
      this.txtTitle = txtTitle;
      this.viewLoading = viewLoading;
   }

   @NonNull
   @Override
   public FrameLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static TaskDetailsBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent, the root gets no layout parameters from a container and stays unattached.
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static TaskDetailsBinding inflate(@NonNull LayoutInflater inflater, @MaybeNull ViewGroup parent, boolean attachToParent) {
      // The parent only supplies layout parameters here; attaching is a separate step, and it
      // needs a non-null parent when attachToParent is true.
      final View root = inflater.inflate(R.layout.btb_activity_task_details, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static TaskDetailsBinding bind(@NonNull View rootView) {
      // id is updated before each lookup, so the failure message after the chain names the view
      // that was missing.
      int id = R.id.btnBack;
      AppImageButton btnBack = (AppImageButton)ViewBindings.findChildViewById(rootView, id);
      if (btnBack != null) {
         id = R.id.btnViewPDF;
         AppImageButton btnViewPDF = (AppImageButton)ViewBindings.findChildViewById(rootView, id);
         if (btnViewPDF != null) {
            id = R.id.fabMenu;
            // Found as a plain View because the included layout gets its own binding from this
            // view on the next step.
            View fabMenuView = ViewBindings.findChildViewById(rootView, id);
            if (fabMenuView != null) {
               FabMenuBinding fabMenu = FabMenuBinding.bind(fabMenuView);
               FrameLayout frameSubmitTask = (FrameLayout)rootView;
               id = R.id.rvList;
               RecyclerView rvList = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
               if (rvList != null) {
                  id = R.id.txtTitle;
                  AppCompatTextView txtTitle = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                  if (txtTitle != null) {
                     id = R.id.viewLoading;
                     LinearProgressIndicator viewLoading = (LinearProgressIndicator)ViewBindings.findChildViewById(rootView, id);
                     if (viewLoading != null) {
                        return new TaskDetailsBinding((FrameLayout)rootView, btnBack, btnViewPDF, fabMenu, frameSubmitTask, rvList, txtTitle, viewLoading);
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup returns null. For example, a missing rvList leaves id as the
      // rvList ID, and that resource is named in the message.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
