package unnamed

import android.app.Activity
import android.content.Context
import com.dradenix.billtobox.R
import com.dradenix.billtobox.models.ErrorModel
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.HttpException
import retrofit2.Response

/**
 * What the repositories that call the API for a screen share: JSON request bodies, the body of a
 * response, and errors turned into a model and shown on the screen that asked.
 */
abstract class BaseRepo {

    /** The body of a successful response; null for a failed one. */
    protected val <T> Response<T>.data: T?
        get() = body()

    /** [json] as an application/json request body. */
    protected fun toRequestBody(json: JSONObject): RequestBody =
        json.toString().toRequestBody(JSON_MEDIA_TYPE)

    /** This object as an application/json request body. */
    @JvmName("jsonRequestBody")
    protected fun JSONObject.toRequestBody(): RequestBody = toRequestBody(this)

    /** The error of the failed [response], as the screen [context] shows it. */
    protected fun errorModel(context: Context, response: Response<*>): ErrorModel {
        val cause = HttpException(response)
        return when (context) {
            is BaseView -> ErrorHandler(context, cause).toErrorModel()
            is BaseActivity -> ErrorHandler(context, cause).toErrorModel()
            else -> ErrorModel(response.code(), response.message())
        }
    }

    /**
     * Shows [error] on the screen [context] in an alert (a blank message shows the generic one);
     * with [closeScreen] the screen is closed as well.
     */
    fun handleError(error: ErrorModel, context: Context, closeScreen: Boolean) {
        val title = context.getString(R.string.popup_title_error)
        val message = error.message?.takeIf { it.isNotBlank() }
            ?: context.getString(R.string.generic_error_message)
        when (context) {
            is BaseView -> context.showAlert(title, message)
            is BaseActivity -> context.showDialog(title, message)
        }
        if (closeScreen) (context as? Activity)?.finish()
    }

    /** As [handleError]. */
    fun handle(error: ErrorModel, context: Context, closeScreen: Boolean) =
        handleError(error, context, closeScreen)

    private companion object {
        val JSON_MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()
    }
}
