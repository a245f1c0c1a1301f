package unnamed

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.dradenix.billtobox.v2.presentation.helper.router.Routing
import kotlin.reflect.KClass

// The kinds of Routing that Router (and LauncherNavigator) tell apart when they open a route.

/** A route to an activity of its own. */
interface ActivityRouting : Routing {
    fun getActivityClass(): KClass<out Activity>
}

/** A route opened for a result, with this request code (a negative one asks for none). */
interface RequestCodeRouting {
    fun getRequestCode(): Int
}

/** A route whose arguments travel as these extras. */
interface BundleRouting {
    fun getBundle(): Bundle
}

/** A route started with these intent flags. */
interface FlagsRouting {
    fun getFlags(): List<Int>
}

/** A route to a screen (fragment) that NavigationActivity or a NavigatorOwner shows. */
interface Navigable {
    fun getFragmentClass(): KClass<out Fragment>
}

/** A route to content another app shows (ACTION_VIEW). */
interface UriRouting : Routing {
    fun getUri(): Uri
    fun getType(): String?
}
