/*
 * View binding for the payment result fragment layout. inflate creates the view tree, optionally
 * attaches it to a parent, and passes it to bind. bind looks up each required child by id in a
 * fixed order, binds the two included result rows with ItemPaymentResultBinding, and returns a
 * holder of typed view references. The first id that cannot be found stops the lookup and raises
 * an exception naming that id.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.dradenix.billtobox.R;
import androidx.annotation.Nullable;

public final class FragmentPaymentResultBinding implements ViewBinding {

	@NonNull

	public final LinearLayout rootView;

	@NonNull

	public final Button gotItButton;

	@NonNull

	public final View divider1;

	@NonNull

	public final View divider2;

	@NonNull

	public final ItemPaymentResultBinding resultTitleLayout;

	@NonNull

	public final ItemPaymentResultBinding totalLayout;

	@NonNull

	public final RecyclerView resultList;

	@NonNull

	public final TextView descriptionText;

	@NonNull

	public final TextView titleText;

	@NonNull

	public final LinearProgressIndicator loadingIndicator;

	public FragmentPaymentResultBinding(@NonNull LinearLayout rootView, @NonNull Button gotItButton, @NonNull View divider1, @NonNull View divider2, @NonNull ItemPaymentResultBinding resultTitleLayout, @NonNull ItemPaymentResultBinding totalLayout, @NonNull RecyclerView resultList, @NonNull TextView descriptionText, @NonNull TextView titleText, @NonNull LinearProgressIndicator loadingIndicator) {
		this.rootView = rootView;
		this.gotItButton = gotItButton;
		this.divider1 = divider1;
		this.divider2 = divider2;
		this.resultTitleLayout = resultTitleLayout;
		this.totalLayout = totalLayout;
		this.resultList = resultList;
		this.descriptionText = descriptionText;
		this.titleText = titleText;
		this.loadingIndicator = loadingIndicator;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return this.rootView;
	}

	@NonNull

	public static FragmentPaymentResultBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with no parent and no attachment.
		return inflate(inflater, (ViewGroup) null, false);
	}

	@NonNull

	public static FragmentPaymentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Always inflates with attachToParent false and adds the view afterwards. A null parent
		// with attachToParent true therefore fails at addView.
		View view = inflater.inflate(R.layout.fragment_payment_result, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}

		return bind(view);
	}

	@NonNull

	public static FragmentPaymentResultBinding bind(@NonNull View rootView) {
		// id always holds the last id tried, so the failure message below names the child that was
		// missing.
		int id = R.id.btnGotIt;
		Button gotItButton = (Button) ViewBindings.findChildViewById(rootView, id);

		if (gotItButton != null) {
			id = R.id.divider1;
			View divider1 = ViewBindings.findChildViewById(rootView, id);

			if (divider1 != null) {
				id = R.id.divider2;
				View divider2 = ViewBindings.findChildViewById(rootView, id);

				if (divider2 != null) {
					id = R.id.lResultTitle;
					View resultTitleLayout = ViewBindings.findChildViewById(rootView, id);

					if (resultTitleLayout != null) {
						// The included row is bound as soon as its container is found, before the
						// remaining lookups run.
						ItemPaymentResultBinding resultTitleBinding = ItemPaymentResultBinding.bind(resultTitleLayout);
						id = R.id.lTotal;
						View totalLayout = ViewBindings.findChildViewById(rootView, id);

						if (totalLayout != null) {
							ItemPaymentResultBinding totalBinding = ItemPaymentResultBinding.bind(totalLayout);
							id = R.id.rvList;
							RecyclerView resultList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);

							if (resultList != null) {
								id = R.id.txtDescription;
								TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);

								if (descriptionText != null) {
									id = R.id.txtTitle;
									TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);

									if (titleText != null) {
										id = R.id.viewLoading;
										LinearProgressIndicator loadingIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);

										if (loadingIndicator != null) {
											// Casts rootView to LinearLayout, so a root of any
											// other type throws ClassCastException.
											return new FragmentPaymentResultBinding((LinearLayout) rootView, gotItButton, divider1, divider2, resultTitleBinding, totalBinding, (RecyclerView) resultList, descriptionText, titleText, loadingIndicator);
										}
									}
								}
							}
						}
					}
				}
			}
		}

		// getResourceName returns the full resource name, which makes the missing id readable in
		// the exception message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
