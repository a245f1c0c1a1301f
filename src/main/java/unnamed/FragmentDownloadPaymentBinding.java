/*
 * View binding for the download-payment layout: a LinearLayout root holding a cancel Button,
 * download and remove-errors AppButtons, and a RecyclerView of documents. inflate creates the
 * layout and hands it to bind. bind looks up each child by id and builds the binding only when all
 * four are found. Otherwise it throws an exception naming the first missing id.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.jetbrains.annotations.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dradenix.billtobox.R;
import com.dradenix.billtobox.v2.presentation.widget.AppButton;

public final class FragmentDownloadPaymentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final AppButton downloadButton;

  @NonNull
  public final AppButton removeErrorButton;

  @NonNull
  public final RecyclerView documentList;

  public FragmentDownloadPaymentBinding(@NonNull LinearLayout root, @NonNull Button cancelButton,
      @NonNull AppButton downloadButton, @NonNull AppButton removeErrorButton,
      @NonNull RecyclerView documentList) {
    this.root = root;
    this.cancelButton = cancelButton;
    this.downloadButton = downloadButton;
    this.removeErrorButton = removeErrorButton;
    this.documentList = documentList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentDownloadPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so bind receives the layout root;
    // attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_download_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadPaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block past the return, with id still holding
    // the lookup that failed; lookups run in a fixed order, so if both btnDownload and rvList are
    // missing, the error names btnDownload.
    missingId: {
      id = R.id.btnCancel;
      Button cancelButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btnDownload;
      AppButton downloadButton = (AppButton) ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.btnRemoveErrorDocuments;
      AppButton removeErrorButton = (AppButton) ViewBindings.findChildViewById(rootView, id);
      if (removeErrorButton == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView documentList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (documentList == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root cast expects the layout's top view
      // to be a LinearLayout.
      return new FragmentDownloadPaymentBinding((LinearLayout) rootView, cancelButton,
          downloadButton, removeErrorButton, documentList);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the absent
    // view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
