/*
 * Binds the btb_root_detected_activity layout, whose root view is itself a SecurityInfoView, so
 * root and securityInfoView hold the same object. Both inflate overloads inflate without attaching
 * and then pass the view to bind, which only casts the root.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import org.jetbrains.annotations.Nullable;

import com.dradenix.billtobox.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dradenix.billtobox.customViews.SecurityInfoView;

public final class DetectedActivityBinding implements ViewBinding {
	@NonNull
	public final SecurityInfoView root;

	@NonNull
	public final SecurityInfoView securityInfoView;

	public DetectedActivityBinding(@NonNull SecurityInfoView rootView, @NonNull SecurityInfoView securityInfoView) {
		this.root = rootView;
		this.securityInfoView = securityInfoView;
	}

	@Override
	@NonNull
	public SecurityInfoView getRoot() {
		return this.root;
	}

	@NonNull
	public static DetectedActivityBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static DetectedActivityBinding inflate(@NonNull LayoutInflater inflater,
	                                              @Nullable ViewGroup parent, boolean attachToParent) {
		// The parent is passed so the root gets its layout parameters, but attaching is done by
		// hand afterwards. attachToParent set to true therefore needs a non-null parent.
		View root = inflater.inflate(R.layout.btb_root_detected_activity, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static DetectedActivityBinding bind(@NonNull View rootView) {
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}

		// A root of any other type fails this cast with ClassCastException. No child lookup
		// happens because the root is the only view bound.
		SecurityInfoView securityInfoView = (SecurityInfoView) rootView;
		return new DetectedActivityBinding((SecurityInfoView) rootView, securityInfoView);
	}
}
