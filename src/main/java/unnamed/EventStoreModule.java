/*
 * Binds the EventQueue, EventScheduler and TimedEventSink interfaces to the single LocalEventStore
 * implementation. Provides the store configuration, schema version, package name and database name
 * as injectable values, with the int and String values told apart by @Named qualifiers.
 */
package unnamed;

import android.content.Context;

/**
 * Dagger module providing the event database settings and the store bindings.
 */
@Module
public abstract class EventStoreModule {

    @Binds
    public abstract EventQueue createEventStore(LocalEventStore config);

    @Binds
    public abstract EventScheduler createScheduler(LocalEventStore config);

    @Binds
    public abstract TimedEventSink createBackend(LocalEventStore config);

    @Provides
    public static StoreConfig getDefaultConfig() {
        return StoreConfig.DEFAULT;
    }

    @Provides
    @Named("SCHEMA_VERSION")
    public static int getSchemaVersion() {
        return DatabaseSchema.SCHEMA_VERSION;
    }

    /**
     * Scoped as a singleton, so the package name is read from the application context only once
     * per component.
     */
    @Named("PACKAGE_NAME")
    @Provides
    @Singleton
    public static String getPackageName(Context applicationContext) {
        return applicationContext.getPackageName();
    }

    @Named("SQLITE_DB_NAME")
    @Provides
    public static String getDatabaseName() {
        return "com.google.android.datatransport.events";
    }
}
