package unnamed

import android.content.Context

/** The application context, as the app module hands it on (AppModuleDefinition's ContextProviderFactory). */
class ContextProvider(val context: Context)
