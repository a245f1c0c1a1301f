/*
 * Holds typed references to the root, legend and chart views of the summary chart layout, looked
 * up by resource ID. inflate adds the layout into a parent and binds against that parent. bind
 * looks up each required child and stops at the first ID it cannot find, naming it in the
 * exception.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

import com.dradenix.billtobox.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dradenix.billtobox.v2.presentation.widget.AppLineChart;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the summary chart layout.
 */
public final class SummaryChartBinding implements androidx.viewbinding.ViewBinding {

    @NotNull
    public final View rootView;

    @NotNull
    public final LinearLayout legendView;

    @NotNull
    public final AppLineChart chartView;

    public SummaryChartBinding(@NotNull View rootView, @NotNull LinearLayout legendView,
                                @NotNull AppLineChart chartView) {
        this.rootView = rootView;
        this.legendView = legendView;
        this.chartView = chartView;
    }

    @Override
    @NotNull
    public View getRoot() {
        return rootView;
    }

    @NotNull
    public static SummaryChartBinding inflate(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
        // A null parent is rejected before inflating, because the layout must be attached directly
        // to parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Inflating with a parent attaches the layout's views to parent, so the binding is made on
        // parent and getRoot returns parent.
        inflater.inflate(R.layout.view_summary_chart, parent);
        return SummaryChartBinding.bind(parent);
    }

    @NotNull
    public static SummaryChartBinding bind(@NotNull View rootView) {
        int id;
        // Each failed lookup breaks out of the labelled block with id still set to the view that
        // was not found; for example, if legend is found but viewChart is not, the message names
        // viewChart.
        missingId: {
            id = R.id.legend;
            LinearLayout legendView = ViewBindings.findChildViewById(rootView, id);
            if (legendView == null) {
                break missingId;
            }

            id = R.id.viewChart;
            AppLineChart chartView = ViewBindings.findChildViewById(rootView, id);
            if (chartView == null) {
                break missingId;
            }

            return new SummaryChartBinding(rootView, legendView, chartView);
        }
        // getResourceName turns the numeric ID into its readable "package:type/name" form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
