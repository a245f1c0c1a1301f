/*
 * Saves the user's settings form. If every component validates, it builds request params from the
 * components, adds the resolved avatar image and sends updateDetails while a loading flag is
 * shown. Success shows a confirmation message. A 401 and cancellation stay silent, other HTTP
 * errors go through ErrorMapper, and any other non-blank exception message is shown as a warning.
 * If validation fails, it shows a required-fields warning instead.
 */
package unnamed


import retrofit2.HttpException
import com.dradenix.billtobox.R

import java.util.concurrent.CancellationException

class SaveUserSettingsCase(
    private val imageResolver: ImageResolver,
    private val windowStatus: WindowStatus,
    private val componentsRepo: ComponentStore,
    private val warningMessageProvider: WarningMessageProvider,
    private val requestParamsBuilder: RequestParamsBuilder,
    private val userRepo: UserService
) {
    suspend operator fun invoke() {
        val components = componentsRepo.components
        if (componentsRepo.validateAll()) {
            val params = requestParamsBuilder.build(components)
            val avatarImageComponent = componentsRepo.findByKey(FieldKeys.avatar) as? AvatarAware
            // Only a UriImage avatar is resolved. A missing component or any other avatar type
            // leaves avatarImage null, and that null is still put into params.
            val avatarImage = (avatarImageComponent?.avatar as? UriImage)?.let {
                imageResolver.resolve(it)
            }
            params.putParam(FieldKeys.avatar, avatarImage)

            runCatching {
                windowStatus.setLoading(true)
                try {
                    userRepo.updateDetails(params)
                } finally {
                    // Cleared in finally, so the loading indicator ends even when updateDetails
                    // throws.
                    windowStatus.setLoading(false)
                }
                // Reached only when updateDetails returns normally.
                warningMessageProvider.showSuccess(R.string.user_settings_were_updated)
            }.onFailure {
                if (AppConfig.getInstance().isDebug()) it.printStackTrace()
                when (it) {
                    is HttpException -> {
                        // An unauthorized response is handled elsewhere
                        if (it.code() == 401) {
                        } else {
                            warningMessageProvider.showError(ErrorMapper.map(it))
                        }
                    }

                    is CancellationException -> Unit
                    else -> it.message?.takeIf { it.isNotBlank() }
                        ?.let { warningMessageProvider.showWarning(it) }
                }
            }
        } else {
            warningMessageProvider.showWarning(R.string.error_fill_all_require_fields)
        }
    }
}
