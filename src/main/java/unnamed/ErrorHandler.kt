/*
 * Turns a Throwable into an ErrorModel, a code plus a message, and reports it on a BaseView as an
 * alert. resolveModel maps each known exception type to a code and message, parsing HTTP error
 * bodies through parseErrorBody, and caches the result. handleApiErrorResponse then, on the main
 * dispatcher, picks an alert by code and afterwards calls release to dismiss the view's loading
 * state. The activity constructor wraps a BaseActivity in ActivityView so the same flow serves
 * activities.
 */
package unnamed

import com.dradenix.billtobox.R.string as StringRes
import com.dradenix.billtobox.models.ErrorModel
import java.io.InterruptedIOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

class ErrorHandler(var view: BaseView, val cause: Throwable?) {

    /** Shows the error on [activity]: its dialogs and its loading indicator. */
    constructor(activity: BaseActivity, cause: Throwable?) : this(ActivityView(activity), cause)

    /** A [BaseActivity] as the view an error is reported to. */
    private class ActivityView(private val activity: BaseActivity) : BaseView {

        override fun getString(resId: Int): String = activity.getString(resId)

        override fun showAlert(title: String, message: String) {
            activity.showDialog(title, message)
        }

        override fun setLoading(loading: Boolean) {
            if (loading) activity.setLoading(false) else activity.hideLoading()
        }

        override fun dismiss() {
            activity.hideLoading()
        }
    }

    /**
     * The code -1 marks the model as not yet resolved. resolveModel replaces it on its first call
     * and returns the cached one after that, unless the resolved code is itself -1.
     */
    private var errorModel: ErrorModel = ErrorModel(-1, "")

    // Raw error body kept when it could not be turned into a readable message
    private var rawBody: String = ""

    /** The error as a model (code and message to show), resolved once. */
    fun toErrorModel(): ErrorModel = resolveModel()

    private fun resolveModel(): ErrorModel {
        if (errorModel.errorCode != -1) return errorModel

        errorModel = when (cause) {
            is ServerException -> {
                val errorCode = cause.statusCode
                ErrorModel(errorCode, "${view.getString(StringRes.login_failed_due_to_an_error)} (${cause.message})")
            }

            is HttpException -> {
                val errorCode = cause.code()
                val response = cause.response()
                // Reading the error body consumes it, so it is read only once here. With no
                // response or no body the string is empty, which JSONObject rejects, so
                // parseErrorBody returns the generic message.
                val errorBody = response?.errorBody()?.string() ?: ""
                val message = parseErrorBody(errorBody)
                // rawBody is set inside parseErrorBody on the line above, so this order matters.
                // It holds the body only when the parsed text looked like raw JSON, and is empty
                // otherwise.
                ErrorResponse(errorCode, message, rawBody)
            }

            is StatusException -> {
                val errorCode = cause.code
                val message = cause.message ?: ""
                ErrorResponse(errorCode, message)
            }

            is NetworkException -> {
                val msg = view.getString(StringRes.no_internet_content)
                // Code 0 makes handleError only stop loading, so lost connectivity shows no alert.
                ErrorModel(0, msg)
            }

            is InterruptedIOException -> {
                // Socket timeouts are InterruptedIOExceptions, so they land here, and 408 routes
                // to the timeout alert.
                ErrorModel(408, "timeout")
            }

            is FieldsRequiredException -> {
                val msg = view.getString(StringRes.error_fill_all_require_fields)
                // 900 matches no case in handleError, so it falls to showMessage, which shows this
                // message as it is.
                ErrorModel(900, msg)
            }

            is ValidationException -> {
                val msg = cause.message
                ErrorModel(900, msg)
            }

            is InsufficientBalanceException -> {
                val msg = view.getString(StringRes.error_balance_is_not_enough)
                ErrorModel(900, msg)
            }

            is PaymentInitException -> {
                val msg = view.getString(StringRes.the_payment_could_not_be_initiated)
                ErrorModel(900, msg)
            }

            else -> {
                // Any other cause, including a null one, gets the generic message.
                cause?.printStackTrace()
                ErrorModel(900, view.getString(StringRes.generic_error_message))
            }
        }
        return errorModel
    }

    private fun showForbidden(view: BaseView, model: ErrorModel) {
        val config = AppConfig.instance()
        // The company's pending status is checked only when the config is enabled and a token is
        // stored. Otherwise, or when there is no current company, the 403 is shown as an ordinary
        // message.
        val isPending = if (!config.isEnabled() || !AppSession.tokenStore.hasToken()) false
        else AppSession.sessionManager.currentCompany().let { it?.status == "pending" }
        if (isPending) view.showAlert(
            view.getString(StringRes.popup_title_error),
            view.getString(StringRes.onboarding_message_registration)
        ) else showMessage(view, model)
    }

    private fun showUnprocessable(view: BaseView, model: ErrorModel) {
        when (model) {
            is ErrorResponse -> {
                // A blank server message falls back to the inactive-service text.
                val message = model.message.ifBlank { view.getString(StringRes.vas_inactive_message) }
                view.showAlert(view.getString(StringRes.popup_title_error), message)
            }

            else -> view.showAlert(
                view.getString(StringRes.popup_title_error),
                view.getString(StringRes.vas_inactive_message)
            )
        }
    }

    private fun showServiceUnavailable(view: BaseView) {
        view.showAlert(
            view.getString(StringRes.popup_title_error),
            view.getString(StringRes.api_error_503)
        )
    }

    fun handleApiErrorResponse() {
        // Runs on the main dispatcher because the view shows dialogs. release runs after
        // handleError, so loading is dismissed only once the alert has been issued.
        CoroutineScope(Main).launch {
            handleError()
            release()
        }
    }

    private fun handleError() {
        val model = resolveModel()
        // For example, an HttpException with 404 gives an ErrorResponse carrying the parsed body
        // text and reaches showMessage. Code 1 takes the same path as any unlisted code.
        when (model.errorCode) {
            // No connectivity: only the loading state is stopped
            0 -> view.setLoading(false)
            408 -> showTimeout(view)
            503 -> showServiceUnavailable(view)
            422 -> showUnprocessable(view, model)
            403 -> showForbidden(view, model)
            1 -> showMessage(view, model)
            else -> showMessage(view, model)
        }
    }

    private fun showTimeout(view: BaseView) {
        view.showAlert(
            view.getString(StringRes.popup_title_error),
            view.getString(StringRes.api_error_time_out)
        )
    }

    private fun release() {
        view.dismiss()
    }

    private fun showMessage(view: BaseView, model: ErrorModel) {
        // The exact key is matched with its trailing newline, because parseErrorBody ends every
        // collected message with one.
        if (model.message.isNotEmpty()) {
            if (model.message == "community_external_file_storage_service.errors.nomadesk.vault_not_found\n") {
                view.showAlert(
                    view.getString(StringRes.popup_title_error),
                    view.getString(StringRes.vas_setup_pending)
                )
            } else view.showAlert(view.getString(StringRes.popup_title_error), model.message)
        } else view.showAlert(
            view.getString(StringRes.popup_title_error),
            view.getString(StringRes.generic_error_message)
        )
    }

    private fun parseErrorBody(body: String): String {
        var message = ""
        try {
            val errorJSONObject = JSONObject(body)
            val errors = errorJSONObject.keys()
            // rawBody is cleared only after the body has parsed as a JSON object.
            rawBody = ""
            while (errors.hasNext()) {
                val key = errors.next()
                // Only top-level array and string values are collected, one per line; nested
                // objects, numbers and booleans are skipped. For example, {"a":["x","y"],"b":"z"}
                // yields x, y and z, each followed by a newline.
                when (errorJSONObject[key]) {
                    is JSONArray -> {
                        val jsonArray = errorJSONObject[key] as JSONArray
                        for (i in 0 until jsonArray.length()) {
                            message += jsonArray.getString(i) + "\n"
                        }
                    }

                    is String -> {
                        message += (errorJSONObject[key] as String) + "\n"
                    }
                }
            }
            return when {
                // Messages that still look like raw JSON are not shown to the user
                message.contains("\\") || message.contains("{") || message.contains("}")
                        || message.contains("[") || message.contains("]") || message.contains(
                    "nil"
                ) -> {
                    // The body is kept so that ErrorResponse carries the unreadable text while the
                    // user sees the generic message.
                    rawBody = body
                    view.getString(StringRes.generic_error_message)
                }

                message.isEmpty() -> {
                    view.getString(StringRes.generic_error_message)
                }

                else -> {
                    // A message containing either of these localized texts is replaced by the
                    // document-changed notice.
                    if (message.contains(view.getString(StringRes.api_error_task_not_found)) ||
                        message.contains(view.getString(StringRes.api_error_transition))
                    ) {
                        view.getString(StringRes.document_changed)
                    } else {
                        message
                    }
                }
            }
        } catch (ignore: JSONException) {
            return view.getString(StringRes.generic_error_message)
        }
    }
}
