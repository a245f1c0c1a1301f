/*
 * Builds the user settings form, publishes it, then refreshes the user in the background and
 * pushes new field values, enabled state and avatar into the same field objects. invoke reads the
 * current user, builds a ReadOnlyComponentList, registers it with componentsRepo, and disables its
 * enabled items without notifying. It then launches the refresh and publishes the list through
 * componentsLiveData at once, so the first values shown come from the user read before the
 * refresh. The launched coroutine shares the local user variable and looks up the avatar item
 * again through componentsRepo.
 */
package unnamed

import com.google.gson.JsonNull
import com.dradenix.billtobox.R
import com.dradenix.billtobox.v2.data.model.UserDetailsDTO
import com.dradenix.billtobox.v2.domain.model.TextSequence
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FetchUserSettingsStateCase
(
    private val fieldFactory: FieldFactory,
    private val appResources: ValueHandler,
    private val userRepo: UserService,
    private val imageResolver: ImageResolver,
    private val dynamicHttpClient: DynamicHttpClient,
    private val scope: CoroutineScope,
    private val windowStatus: WindowStatus2,
    private val componentsRepo: ComponentStore,
) {
    val componentsLiveData: MutableState<List<FormField>> = MutableState()

    private fun enabledState(state: Boolean): Any = EnabledState(state)

    private fun userSettingsItem(): FormField = UserSettingsItem()

    private fun textValue(string: String?, enabled: Boolean): Any {
        return TextValue(enabled, string)
    }

    private fun readOnlyComponentList(user: UserDetailsDTO?): List<FormField> =
        ReadOnlyComponentList(user)

    private fun fetchAndUpdateAvatar(
        component: AvatarAware,
        thumbnail: String?
    ) {
        // Components that are not Updatable cannot receive an image and are skipped.
        val updatable = component as? Updatable ?: return

        // A null or blank thumbnail resets the avatar to EmptyImageSource and notifies, with no
        // request made.
        if (thumbnail.isNullOrBlank()) {
            updatable.update(EmptyImageSource, true)
            return
        }

        // The avatar is loaded in the background and applied once it arrives
        scope.launch {
            // The thumbnail string is requested as-is, and the response body is read as a JSON
            // object. A JSON null "avatar" member leaves the current image unchanged.
            val jsonThumbnail = dynamicHttpClient.get(thumbnail)
                .asJsonObject
                .get("avatar")
            if (jsonThumbnail is JsonNull) return@launch

            val image = imageResolver.parse(jsonThumbnail.asString)
            updatable.update(image, true)
        }
    }

    suspend operator fun invoke() {

        // This is a var because the launched coroutine replaces it with the refreshed details.
        var user: UserDetailsDTO? = userRepo.getCurrentUser()

        // The list is registered before anything is disabled, so the later findByKey resolves to
        // these same objects. Each item that is both Updatable and EnabledItem gets
        // EnabledState(false) with notify false, so no listener runs before the list is published.
        val components: List<FormField> = readOnlyComponentList(user).apply {
            componentsRepo.setComponents(this)
            enabledState(false)
                .let { state ->
                    this.onEach { if (it is Updatable && it is EnabledItem) it.update(state, false) }
                }
        }

        // Refresh the user details and push the new values into the shown fields
        scope.launch {
            val loadingStatus: WindowStatus? = windowStatus
            if (loadingStatus is WindowStatus2) loadingStatus.setProgress(true) else loadingStatus?.setLoading(true)
            // The finally block clears the progress indicator even when refreshUserDetails throws.
            try {
                user = userRepo.refreshUserDetails()
            } finally {
                if (loadingStatus is WindowStatus2) loadingStatus.setProgress(false) else loadingStatus?.setLoading(false)
            }

            // Both flags must be true. For example, externalPartner true and externalGoboxPartner
            // false gives false, and a null user also gives false, so the fields stay editable.
            val external =
                user?.externalPartner == true && user?.externalGoboxPartner == true

            // AvatarAware is tested first, so an item that is both AvatarAware and Updatable, such
            // as UserSettingsItem, only gets the avatar update. Updatable items are matched by
            // KeyedFormField key, and other keys are left untouched. Email receives the raw
            // string, with no enabled flag.
            components.forEach { component ->
                when (component) {
                    is AvatarAware -> {
                        fetchAndUpdateAvatar(
                            component,
                            user?.avatar
                        )
                    }

                    is Updatable -> {
                        when ((component as? KeyedFormField)?.key) {
                            "first_name" -> component.update(
                                textValue(user?.firstName, !external),
                                true
                            )

                            "last_name" -> component.update(
                                textValue(user?.lastName, !external),
                                true
                            )

                            "email" -> component.update(user?.email, true)
                            "mobile" -> component.update(
                                textValue(user?.mobile, !external),
                                true
                            )
                        }
                    }
                }
            }

            // The avatar item gets the new enabled state silently. The list itself then gets the
            // same state and notifies its subscribers.
            enabledState(!external).apply {
                (componentsRepo.findByKey(FieldKeys.avatar) as? Updatable)?.update(this, false)
                if (components is Updatable) components.update(this, true)
            }
        }

        // This runs right after the launch, before the refresh has finished.
        componentsLiveData.setLiveDataValue(components)
    }


    /**
     * Read-only list of the user settings fields
     */
    inner class ReadOnlyComponentList
    // An inner class, because it builds its items through the outer userSettingsItem, fieldFactory
    // and appResources. The order is avatar item, first name, last name, email, mobile, and a
    // missing user value becomes "".
    constructor (
        user: UserDetailsDTO?,
    ) : Enableable2, Updatable, Subscribable, List<FormField> by listOf(
        *arrayOf(
            userSettingsItem(),
            fieldFactory.textField(
                appResources.getString(R.string.first_name),
                value = user?.firstName ?: "",
                viewId = "first_name",
                required = true,
            ),
            fieldFactory.textField(
                label = appResources.getString(R.string.last_name),
                value = user?.lastName ?: "",
                viewId = "last_name",
                required = true,
            ),
            fieldFactory.emailField(
                label = appResources.getString(R.string.email_address),
                value = user?.email ?: "",
                viewId = "email"
            ),
            fieldFactory.textField(
                label = appResources.getString(R.string.mobile_number),
                value = user?.mobile ?: "",
                viewId = "mobile",
                required = false,
            ),
        )
    ) {
        override var isEnabled: Boolean = false

        private val disposable = SubscriptionFactory.create()

        // Only Enableable2 values change isEnabled. Any other value is ignored, but subscribers
        // are still notified when notify is true.
        override fun update(value: Any?, notify: Boolean) {
            if (value is Enableable2) {
                this@ReadOnlyComponentList.isEnabled = value.isEnabled
            }
            if (notify) {
                notifyChanged()
            }
        }

        override fun subscribe(subscription: () -> Unit) =
            disposable.subscribe(subscription)

        override fun notifyChanged() = disposable.notifyChanged()
    }

    // Holds the avatar image and the enabled flag. Its key is FieldKeys.avatar, which is how
    // invoke finds it again through componentsRepo.
    class UserSettingsItem : Updatable, FieldBuilder, Enableable2, AvatarAware, Subscribable, Clearable, EnabledItem {
        override var isEnabled: Boolean = false

        private val subscriptions = SubscriptionFactory.create()

        override val name: String = ""

        override var avatar: Image = EmptyImageSource

        override val key: String = FieldKeys.avatar

        /**
         * The Image and Enableable2 checks are independent, so one value may update both fields.
         */
        override fun update(value: Any?, notify: Boolean) {
            if (value is Image) avatar = value

            if (value is Enableable2) isEnabled = value.isEnabled

            if (notify) notifyChanged()
        }

        override fun subscribe(subscription: () -> Unit) =
            subscriptions.subscribe(subscription)


        /**
         * Clearing notifies every time, even when the avatar is already empty.
         */
        override fun clear() {
            avatar = EmptyImageSource
            notifyChanged()
        }

        override fun notifyChanged() = subscriptions.notifyChanged()
    }

    class EnabledState(
        override val isEnabled: Boolean,
    ) : Enableable2

    // Pairs field text with an enabled flag, so one update call can set both. toString returns ""
    // when the value is null.
    class TextValue
    internal constructor(
        override val isEnabled: Boolean,
        private val value: String?,
    ): TextSequence,
        Enableable2 {
        override fun toString(): String = value ?: ""
    }
}
