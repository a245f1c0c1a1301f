/*
 * Holds typed references to the views of the summary chart item layout: a LinearLayout root with a
 * title, a loading overlay, an image and the SummaryChartView. inflate creates the layout and
 * passes it to bind, which looks up each child by id once. Callers then read the public fields
 * instead of searching the view tree again.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dradenix.billtobox.R;
import com.dradenix.billtobox.v2.presentation.feature.dashboard.chart.SummaryChartView;

/** View binding of R.layout.item_summary_chart. */
public final class ChartBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final FrameLayout loadingView;
    @NonNull
    public final ImageView img;
    @NonNull
    public final SummaryChartView chart;

    public ChartBinding(@NonNull LinearLayout root, @NonNull TextView titleText, @NonNull FrameLayout loadingView, @NonNull ImageView img, @NonNull SummaryChartView chart) {
        this.root = root;
        this.titleText = titleText;
        this.loadingView = loadingView;
        this.img = img;
        this.chart = chart;
    }

    @NonNull
    public static ChartBinding bind(@NonNull View view) {
        // Each required child is looked up under the given view, and the first one that is absent
        // stops binding. So a layout edit that drops or renames one of these ids fails here, with
        // the resource name in the message.
        TextView titleText = ViewBindings.findChildViewById(view, R.id.titleText);
        if (titleText == null) throw missing(view, R.id.titleText);
        FrameLayout loadingView = ViewBindings.findChildViewById(view, R.id.loadingView);
        if (loadingView == null) throw missing(view, R.id.loadingView);
        ImageView img = ViewBindings.findChildViewById(view, R.id.img);
        if (img == null) throw missing(view, R.id.img);
        SummaryChartView chart = ViewBindings.findChildViewById(view, R.id.chart);
        if (chart == null) throw missing(view, R.id.chart);
        // The view itself is cast to LinearLayout, so a root of any other type throws
        // ClassCastException.
        return new ChartBinding((LinearLayout) view, titleText, loadingView, img, chart);
    }

    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build matching layout params, but the view is
        // only added to the parent in the next step, and only when both attachToParent is true and
        // a parent exists.
        View view = inflater.inflate(R.layout.item_summary_chart, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
