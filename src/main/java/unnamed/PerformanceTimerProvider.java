/*
 * Hands out a new Firebase Performance Timer on every createTimer call.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.firebase.perf.util.Timer;

public class PerformanceTimerProvider {
    @NonNull
    public Timer createTimer() {
        return new Timer();
    }
}
