/*
 * Creates an Android ad services WebTriggerRegistrationRequest.Builder from a list of trigger
 * params and a destination Uri. Callers still configure the builder and build the request
 * themselves.
 */
package unnamed;

import android.adservices.measurement.WebTriggerParams;
import android.adservices.measurement.WebTriggerRegistrationRequest;
import android.net.Uri;

import java.util.List;

public final class WebTriggerRequestFactory {

    public static WebTriggerRegistrationRequest.Builder createBuilder(
            List<WebTriggerParams> webTriggerParamsList,
            Uri destination) {
        return new WebTriggerRegistrationRequest.Builder(
                webTriggerParamsList, destination);
    }
}
