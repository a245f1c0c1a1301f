/*
 * Fills the marker from the tapped entry. The entry's data is read as BarLabels, and the three
 * text views get the month label, then the inbound and outbound amounts, each prefixed with its
 * string resource.
 */
package unnamed

import android.content.Context
import android.widget.TextView
import com.dradenix.billtobox.R
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight

/** The bubble over a tapped month of the dashboard chart: the month, amounts in and out. */
class ChartMarkerView(context: Context) : MarkerView(context, R.layout.item_summary_chart_marker) {

    private val label: TextView = findViewById(R.id.markerLabel)
    private val incoming: TextView = findViewById(R.id.markerIncoming)
    private val outgoing: TextView = findViewById(R.id.markerOutgoing)

    override fun refreshContent(e: Entry, highlight: Highlight) {
        val labels = e.data as? BarLabels
        label.text = labels?.label.orEmpty()
        incoming.text = labels?.let { context.getString(R.string.inbound) + ": " + it.incomingText }.orEmpty()
        outgoing.text = labels?.let { context.getString(R.string.outbound) + ": " + it.outgoingText }.orEmpty()
        // The base class sizes and lays out the marker here, so this call comes after the texts
        // are set. An entry without BarLabels leaves all three texts empty.
        super.refreshContent(e, highlight)
    }
}
