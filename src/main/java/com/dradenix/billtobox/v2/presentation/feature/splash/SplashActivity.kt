/*
 * Shows a splash screen whose logo and background come from an observed splash state, colors the
 * status bar, and passes the launch intent's details to a startup checker. On creation it
 * subscribes to the state first, then starts two background jobs: one sends the extras as a map
 * plus the data URI to the checker, the other requests the splash state. Later intents delivered
 * to this activity forward only their URI to the deep-link handler.
 */
package com.dradenix.billtobox.v2.presentation.feature.splash


import org.koin.core.component.KoinScopeComponent
import com.dradenix.billtobox.R

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.dradenix.billtobox.databinding.BtbActivitySplashBinding
import com.dradenix.billtobox.v2.presentation.helper.lookup
import org.koin.android.ext.android.inject
import org.koin.androidx.scope.activityScope
import org.koin.android.scope.AndroidScopeComponent
import org.koin.core.scope.Scope
import unnamed.BaseLayoutActivity
import unnamed.CheckStartupInfoCase
import unnamed.FetchSplashStateCase
import unnamed.ValueHandler
import unnamed.bundleToMap
import unnamed.load
import unnamed.viewBinding

@SuppressLint("CustomSplashScreen")
class SplashActivity :
    BaseLayoutActivity(R.layout.btb_activity_splash),
    KoinScopeComponent, AndroidScopeComponent {

    override val scope: Scope by activityScope()

    private val binding by viewBinding(BtbActivitySplashBinding::bind)

    private val themeColors: ValueHandler by inject()

    private val launchViewModel: FetchSplashStateCase by lookup()

    private val deepLinkViewModel: CheckStartupInfoCase by lookup()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        observeIgnoringValues(launchViewModel.stateLiveData) { state ->
            binding.logo.load(state.image)
            binding.container.setBackgroundColor(state.launchBackgroundInt)
        }

        window?.statusBarColor = themeColors.getColor(R.color.btb_primary)

        launchInBackground {
            val extras = intent?.extras
            // Stays null when the intent carries no extras, so the checker gets null rather than
            // an empty map.
            val extraMap = extras?.let { bundleToMap(it) }
            val data: Uri? = intent?.data

            deepLinkViewModel.invoke(extraMap, data)
        }

        launchInBackground { launchViewModel.fetchSplashState() }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        launchInBackground {
            val data: Uri? = intent?.data
            // Extras of the new intent are not passed on here, unlike in onCreate.
            deepLinkViewModel.handleDeepLink(data)
        }
    }
}
