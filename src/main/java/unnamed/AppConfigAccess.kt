package unnamed

/** The brand configuration the app runs as (see [AppConfig.getInstance]). */
fun appConfig(): AppConfig = AppConfig.getInstance()
