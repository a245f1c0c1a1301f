/*
 * Collects one connection result per API key and completes a single Task once every key has
 * reported. The constructor maps each key to null and sets remaining to the number of distinct
 * keys. onResult fills in an entry and counts down. On the last report the task gets the message
 * map if nothing failed, otherwise an AvailabilityException carrying all results.
 */
package unnamed;
import androidx.collection.ArrayMap;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.jetbrains.annotations.Nullable;

import com.google.android.gms.common.ConnectionResult;

import java.util.Set;
import com.google.android.gms.common.api.AvailabilityException;
import com.google.android.gms.common.api.HasApiKey;

public final class ConnectionTracker {
    public final ArrayMap messages = new ArrayMap<>();
    public final TaskCompletionSource taskCompletion = new TaskCompletionSource<>();
    public boolean hasFailure = false;
    public final ArrayMap results = new ArrayMap<>();
    public int remaining;

    public ConnectionTracker(Iterable iterable) {
        for (HasApiKey api : (Iterable<HasApiKey>) iterable) {
            this.results.put(api.getApiKey(), null);
        }
        // Counts distinct keys, so APIs that share a key add only one to the countdown.
        this.remaining = this.results.keySet().size();
    }

    public final Task getTask() {
        return this.taskCompletion.getTask();
    }

    public final Set getKeys() {
        return this.results.keySet();
    }

    // Records one result; once all are in, completes the task or fails it if any result was unsuccessful.
    public final void onResult(ApiKey apiKey, ConnectionResult connectionResult, @Nullable String str) {
        this.results.put(apiKey, connectionResult);
        this.messages.put(apiKey, str);
        this.remaining--;
        if (!connectionResult.isSuccess()) {
            // The flag stays set: one unsuccessful result fails the whole task even if later ones
            // succeed.
            this.hasFailure = true;
        }
        int i = this.remaining;
        // Completion happens only when the count lands exactly on zero; with three keys, it
        // happens on the third call.
        if (i == 0) {
            if (!this.hasFailure) {
                this.taskCompletion.setResult(this.messages);
            } else {
                this.taskCompletion.setException(new AvailabilityException(this.results));
            }
        }
    }
}
