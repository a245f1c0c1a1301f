package unnamed;

import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

import com.dradenix.billtobox.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.text.StringsKt;

/**
 * Helper class to map an error response to an error message.
 *
 * @param appResources The app resources to get the error message.
 */
public final class ErrorMessageMapper {
    @NotNull
    public final ValueHandler appResources;

    public ErrorMessageMapper(@NotNull ValueHandler appResources) {
        this.appResources = appResources;
    }

    /**
     * For a known message, returns a new error response whose body is {"errors":[message]}. The
     * raw response is kept. Otherwise the given response is returned unchanged.
     */
    @Nullable
    public final <T extends Object> Response<T> rewriteError(@NotNull Response<T> exception) {
        try {
            // Get the error body from the response
            String message = ErrorBodyReader.read(exception.errorBody());
            // Get the localized message for the known API errors
            var messageFound = getLocalizedMessage(message);
            final Response<T> localizedException;
            // If not message found, continue with the exception without localization.
            if (messageFound != null) {
                // create new errors array and add the message.
                var jsonErrorObj = new JSONObject();
                var errors = new JSONArray();
                errors.put(messageFound);
                jsonErrorObj.put("errors", errors);
                localizedException = Response.error(
                        ResponseBody.create(jsonErrorObj.toString(), null),
                        exception.raw()
                );
            } else {
                localizedException = exception;
            }
            return localizedException;
        } catch (JSONException e) {
            // Rethrows the JSONException unchanged without declaring it.
            throw sneakyThrow(e);
        }
    }

    public final String getLocalizedMessage(String message) {
        // A Forbidden message means the user is not authorized.
        boolean isForbidden = (message != null && StringsKt.contains(message, "You are not authorized to access this page", false)) ||
                (message != null && StringsKt.contains(message, "Forbidden", false));
        // If the exception is a Paying feature message, it requires a paid subscription.
        boolean isPayingFeature = (message != null && StringsKt.contains(message, "You need to upgrade your subscription in order to complete this action", false));
        // Forbidden is checked first, so a body matching both rules yields the authorization
        // message.
        if (isForbidden) {
            return appResources.getString(R.string.you_are_not_authorized_to_access_this_page);
        } else if (isPayingFeature) {
            return appResources.getString(R.string.bank_account_upgrade_subscription);
        }
        return null;
    }

    /**
     * Localizes the message of an HTTP error whose body carries a known API error.
     * @param exception Exception to check the error status.
     * @return new Status exception with the localized message, or the given exception.
     */
    @NotNull
    public final Throwable localizeException(@NotNull Throwable exception) {
        final Throwable localizedException;
        // Check if the exception is an HTTP error
        if (exception instanceof HttpException) {
            // Parse the error body
            var httpException = (HttpException) exception;
            var response = httpException.response();
            // A missing response passes null to the reader instead of throwing.
            var message = ErrorBodyReader.read(response != null ? response.errorBody() : null);
            // Get the localized message for the known API errors
            var messageFound = getLocalizedMessage(message);
            if (messageFound != null) {
                // Keeps the HTTP status code and replaces only the message.
                localizedException = new StatusException(httpException.code(), messageFound);
            } else {
                localizedException = exception;
            }

        } else {
            localizedException = exception;
        }

        return localizedException;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
