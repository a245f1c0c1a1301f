/*
 * Binds the fragment_attachments layout: a LinearLayout root holding an upload button, a
 * RecyclerView list, an empty-state text and a title. inflate inflates without attaching, adds the
 * view to the parent when asked, and passes it to bind. bind looks up each child by id and builds
 * the binding only when all four are found; otherwise it throws naming the missing resource.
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

import com.dradenix.billtobox.v2.presentation.widget.AppTextView;

public final class FragmentAttachmentsBinding implements ViewBinding {
	@NonNull
	public final LinearLayout rootView;

	@NonNull
	public final AppTextView btnUpload;

	@NonNull
	public final RecyclerView rvList;

	@NonNull
	public final TextView txtEmpty;

	@NonNull
	public final TextView txtTitle;

	public FragmentAttachmentsBinding(@NonNull LinearLayout rootView, @NonNull AppTextView btnUpload,
	                                   @NonNull RecyclerView rvList, @NonNull TextView txtEmpty, @NonNull TextView txtTitle) {
		this.rootView = rootView;
		this.btnUpload = btnUpload;
		this.rvList = rvList;
		this.txtEmpty = txtEmpty;
		this.txtTitle = txtTitle;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return this.rootView;
	}

	@NonNull
	public static FragmentAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
	                                                 @Nullable ViewGroup parent, boolean attachToParent) {
		// Passing the parent supplies layout parameters, while attaching is left to the next
		// lines. attachToParent set to true therefore requires a non-null parent.
		View root = inflater.inflate(R.layout.fragment_attachments, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentAttachmentsBinding bind(@NonNull View rootView) {
		// Looks up each child view; the id of the first missing one is reported.
		int id;
		// Each step stores its id in id before searching. Breaking out of this labeled block
		// therefore leaves the id of the view that was not found.
		missingId: {
			id = R.id.btnUpload;
			AppTextView btnUpload = (AppTextView) ViewBindings.findChildViewById(rootView, id);
			if (btnUpload == null) {
				break missingId;
			}

			id = R.id.rvList;
			RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
			if (rvList == null) {
				break missingId;
			}

			id = R.id.txtEmpty;
			TextView txtEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (txtEmpty == null) {
				break missingId;
			}

			// The txtTitle field is bound from the view whose id is txtTitleAddAttachment, not an
			// id named txtTitle.
			id = R.id.txtTitleAddAttachment;
			TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (txtTitle == null) {
				break missingId;
			}

			// Reached only when all four lookups succeeded. A root that is not a LinearLayout
			// fails here with ClassCastException.
			return new FragmentAttachmentsBinding((LinearLayout) rootView, btnUpload, rvList, txtEmpty, txtTitle);
		}
		// The numeric id is turned into its full resource name for the message. For example, a
		// missing list reports the name of the rvList entry rather than a number.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
