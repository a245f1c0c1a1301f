/*
 * Hosts fragment navigation in one activity: onCreate binds a stack navigator to the fragment
 * container and, on a fresh start only, opens the fragment named by the routing arguments in the
 * launching intent. Back presses go to the navigator first and reach the default handling only
 * when it has nothing to pop.
 */
package com.dradenix.billtobox.v2.presentation.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.dradenix.billtobox.R
import com.dradenix.billtobox.v2.presentation.helper.router.Arguments
import com.dradenix.billtobox.v2.presentation.helper.router.NavigationRouting
import kotlin.reflect.KClass
import unnamed.BaseLayoutActivity
import unnamed.FragmentNavigator
import unnamed.NavigatorFactory
import unnamed.NavigatorOwner

internal class NavigationActivity : BaseLayoutActivity(R.layout.activity_navigation), NavigatorOwner {

    override lateinit var fragmentNavigator: FragmentNavigator

    fun navigateTo(klass: KClass<out Fragment>, bundle: Bundle?) {
        fragmentNavigator.navigate(klass, bundle)
    }

    override fun onBackPressed() {
        if (fragmentNavigator.pop()) return
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentNavigator = NavigatorFactory.Instance.createStackNavigator(this, R.id.fragmentContainer)
        val arguments = Arguments.readFromIntent<Arguments>(intent)
        // Skipped when restoring, because the fragment manager re-creates the fragments that were
        // already shown.
        if ((savedInstanceState == null) && (arguments is NavigationRouting)) {
            navigateTo(arguments.getFragmentClass(), arguments.bundle)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        fragmentNavigator = NavigatorFactory.Instance.getNavigator()
    }
}
