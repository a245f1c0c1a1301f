/*
 * Passes a raw list of web source params and a top-origin Uri straight to the platform
 * WebSourceRegistrationRequest.Builder constructor and returns the builder.
 */
package unnamed;

import android.adservices.measurement.WebSourceRegistrationRequest;
import android.net.Uri;

import java.util.List;

public final class WebSourceRequestFactory {
    
    /** Factory method */
    public static WebSourceRegistrationRequest.Builder newBuilder(
            List webSourceParams,
            Uri topOriginUri) {
        return new WebSourceRegistrationRequest.Builder(webSourceParams,topOriginUri);
    }

}
