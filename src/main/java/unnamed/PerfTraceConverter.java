/*
 * Converts a Trace and, recursively, each of its subtraces into an m4c message through m4c's
 * builder.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.firebase.perf.metrics.Counter;
import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.perf.session.PerfSession;

import java.util.Arrays;
import java.util.List;

public class PerfTraceConverter {

    public final Trace trace;

    public PerfTraceConverter(@NonNull Trace trace) {
        this.trace = trace;
    }

    public m4c toProto() {
        // Start and duration are both in microseconds, and the duration runs from the start time
        // to the end time.
        m4c.b startUs = m4c.Pj().Yi(trace.getName()).Vi(trace.getStartTime().getMicros()).Wi(trace.getStartTime().getDurationMicros(trace.getEndTime()));
        for (Counter counter : trace.getCounters().values()) {
            startUs.Pi(counter.getName(), counter.getCount());
        }
        List<Trace> subtraces = trace.getSubtraces();
        if (!subtraces.isEmpty()) {
            // The loop variable shadows the field, so each nested converter receives the subtrace,
            // and recursion depth follows subtrace nesting.
            for (Trace trace : subtraces) {
                startUs.Ei(new PerfTraceConverter(trace).toProto());
            }
        }
        startUs.Oi(trace.getAttributes());
        ly8[] sessions = PerfSession.buildAndSort(trace.getSessions());
        // Sessions are added only when buildAndSort returns non-null.
        if (sessions != null) {
            startUs.vi(Arrays.asList(sessions));
        }
        return startUs.o();
    }
}
