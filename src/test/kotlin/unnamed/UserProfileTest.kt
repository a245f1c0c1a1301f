package unnamed

import android.view.View
import com.dradenix.billtobox.R
import com.dradenix.billtobox.v2.presentation.base.NavigationActivity
import com.dradenix.billtobox.v2.presentation.helper.router.Routing

import backend.BackendStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/**
 * The user's profile: UserSettingsFragment's cases, from the screen's own Koin scope, show
 * the server's user; saving sends the edited fields, which the server keeps.
 */
@RunWith(RobolectricTestRunner::class)
class UserProfileTest {

    private lateinit var screen: Scope

    @get:Rule
    val session = SignedInApp()

    @Before
    fun setUp() = runBlocking {
        screen = GlobalContext.get().createScope("profile", TypeQualifier(UserSettingsFragment::class))
    }

    /** The shown fields, once the refresh from the server is in. */
    private fun shownFields(): List<FormField> = runBlocking {
        val fetch = screen.get<FetchUserSettingsStateCase>()
        fetch()
        AccountScreens.waitUntil("the user's name") { value("first_name") == "Demo" }
        fetch.componentsLiveData.value!!
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /** Types [text] into the edit field of the row [name], once it shows [shown]. */
    private fun typeInto(screen: NavigationActivity, name: String, shown: String, text: String) =
        DocumentScreens.waitFor("the field $name", screen) {
            DocumentScreens.fieldOf(screen.window.decorView, name)?.takeIf { it.text.toString() == shown }
        }.setText(text)

    private fun value(key: String): Any? = screen.get<ComponentStore>().findByKey(key)
        ?.let { GlobalContext.get().get<ParamsProvider>().valueOf(it) }?.toString()

    private fun edit(fields: List<FormField>, key: String, text: String) =
        (fields.first { (it as? KeyedFormField)?.key == key } as Updatable).update(text, true)

    /** The user's profile as the app settings' "User settings" opens it: the names and mobile number typed into its fields are saved, and show when it opens again. */
    @Test
    fun theUserRenamesThemselvesOnTheScreenAndTheServerKeepsIt() {
        val screen = DocumentScreens.open(Routing.UserSettings())
        typeInto(screen, app.getString(R.string.first_name) + " *", "Demo", "Ann")
        typeInto(screen, app.getString(R.string.last_name) + " *", "User", "Smith")
        typeInto(screen, app.getString(R.string.mobile_number), "", "+31612345678")
        screen.findViewById<View>(R.id.btnSave).performClick()

        AccountScreens.waitUntil("the saved names") { session.server.store.user(BackendStore.DEMO_EMAIL)!!.firstName == "Ann" }
        assertEquals("Smith", session.server.store.user(BackendStore.DEMO_EMAIL)!!.lastName)
        screen.finish()
        val again = DocumentScreens.open(Routing.UserSettings())
        typeInto(again, app.getString(R.string.mobile_number), "+31612345678", "+31612345678")
    }

    /** The profile's photo row (its UserSettingsItem), as the screen's list holds it. */
    private fun photoRow(screen: NavigationActivity): AvatarAware =
        (screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView).adapter as FieldValueAdapter).getItems()
            .filterIsInstance<FetchUserSettingsStateCase.UserSettingsItem>().first()

    /** The photo's row, tapped: a picture picked in the system's picker shows in it, is saved, and shows when the profile opens again. */
    @Test
    fun thePhotoIsPickedSavedAndShown() {
        // the screen in front, as the system has it once the sign-in's activity is in the back
        val tracker = GlobalContext.get().get<ActivityRetriever>()
        tracker.findCurrentActivity()?.let { (tracker as android.app.Application.ActivityLifecycleCallbacks).onActivityPaused(it) }
        val screen = DocumentScreens.open(Routing.UserSettings())
        // the profile as the server has it: the save offered
        DocumentScreens.waitFor("the loaded profile", screen) { screen.findViewById<View>(R.id.btnSave).takeIf { it.isEnabled } }
        DocumentScreens.tap(screen, app.getString(R.string.profile_photo))
        DocumentScreens.tapOnTop(screen, "Update a photo")
        val picker = DocumentScreens.waitFor("the picker", screen) { org.robolectric.Shadows.shadowOf(screen).nextStartedActivityForResult }
        val png = java.io.File(kotlin.io.path.createTempDirectory().toFile(), "me.png").apply {
            outputStream().use { android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        }
        org.robolectric.Shadows.shadowOf(screen).receiveResult(picker.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.parse(png.path)))
        DocumentScreens.waitFor("the picked photo", screen) { (photoRow(screen).avatar as? UriImage)?.takeIf { it.uri().path == png.path } }
        screen.findViewById<View>(R.id.btnSave).performClick()

        val user = session.server.store.user(BackendStore.DEMO_EMAIL)!!
        AccountScreens.waitUntil("the saved photo") { session.server.store.uploads["users/${user.id}"]?.bytes?.contentEquals(png.readBytes()) == true }
        screen.finish()
        val again = DocumentScreens.open(Routing.UserSettings())
        DocumentScreens.waitFor("the saved photo shown", again) { (photoRow(again).avatar as? HasUrl)?.takeIf { it.url.toString().endsWith("/uploads/users/${user.id}") } }
    }

    /** A required name left blank: the app refuses it with its own message before sending anything, the name stays. */
    @Test
    fun aBlankRequiredNameIsNotSent() = runBlocking {
        val fields = shownFields()
        edit(fields, "last_name", "")

        screen.get<SaveUserSettingsCase>()()

        assertEquals("Please fill in all required fields.", ShadowToast.getTextOfLatestToast())
        assertEquals("User", session.server.store.user(BackendStore.DEMO_EMAIL)!!.lastName)
    }
}
