/*
 * The setupDependencies hook starts Koin with the application context and registers the app's
 * module definitions in a single list.
 */
package com.dradenix.myup


import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import unnamed.AppSession
import unnamed.activityModule
import unnamed.appModule
import unnamed.databaseModule
import unnamed.dispatcherModule
import unnamed.networkModule
import unnamed.presentationModule
import unnamed.storageModule

class MainApplication : AppSession() {

    override fun setupDependencies() {
        // startKoin sets up a process-wide container and fails if Koin is already started, so this
        // hook must run only once per process.
        startKoin {
            androidContext(applicationContext)
            modules(
                listOf(
                    appModule(),
                    storageModule(),
                    networkModule(),
                    activityModule(),
                    presentationModule(),
                    databaseModule(),
                    dispatcherModule()
                )
            )
        }
    }
}
