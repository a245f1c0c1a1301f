/*
 * Builds the app-wide objects once, in onCreate, and publishes several of them through static
 * fields that other code reads directly, so those fields hold null until onCreate has run. The
 * order inside onCreate matters: the subclass hook runs first, then storage, token store and
 * session manager are created, the resource provider is built on the activity tracker, storage is
 * migrated, and only then is Firebase started and an FCM token requested. The version code is read
 * last, and the instance registers itself as an observer of the whole process's lifecycle.
 */
package unnamed;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;

import android.app.Application;
import android.content.pm.PackageManager;

import com.dradenix.billtobox.data.company.Company;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import androidx.lifecycle.ProcessLifecycleOwner;

public class AppSession extends Application implements DefaultLifecycleObserver, PreviewHolder, ActivityRetrieverOwner {
    public ActivityTracker diComponent;
    public ResourceProviderImpl eventRouter;

    public SecureLocalStorage moduleRegistry;
    public static UserRepository tokenStore;

    public static int versionCode;
    public static int buildNumber;

    public static SessionManager sessionManager;

    /** The running application, set first thing in onCreate. */
    public static AppSession instance;

    /** Holds the current company; the same object as sessionManager. */
    public static SessionManager companyInfoHolder;

    /** The bottom-navigation item that TabNavigationActivity selects. */
    public static int tabItemId;

    /**
     * Reads the static sessionManager, which is only assigned in onCreate, so this needs the
     * application to have been created first.
     */
    @Nullable
    public static Company getCurrentCompany() {
        return sessionManager.getSelectedCompany();
    }

    @Nullable
    public Company currentCompany() {
        return getCurrentCompany();
    }

    public static int getVersionCode() {
        return versionCode;
    }

    // Completion listener of the FCM token request
    public static void saveFcmToken(Task task) {
        // A failed token request is ignored, so no token is saved and no error is reported.
        if (!task.isSuccessful()) {
            return;
        }
        // Get new FCM registration token
        String token = (String) task.getResult();
        // An empty token is not stored, so the token saved by an earlier run stays in place.
        if (token.equals("")) {
            return;
        }

        tokenStore.saveToken(token);
    }

    @Override
    @NonNull
    public ActivityRetriever getActivityRetriever() {
        return diComponent;
    }

    @Override
    @NonNull
    public ResourceProvider getPreview() {
        return eventRouter;
    }

    /**
     * Empty hook that runs before any field below is built, so an override cannot rely on
     * moduleRegistry, tokenStore, sessionManager or the trackers yet.
     */
    public void setupDependencies() {
    }

    @Override
    @CallSuper
    public void onCreate() {
        super.onCreate();
        instance = this;
        setupDependencies();

        moduleRegistry = new SecureLocalStorage(this);
        tokenStore = new UserRepository();
        sessionManager = new SessionManager();
        // Both static fields point at one object, so a company chosen through either one is seen
        // through the other.
        companyInfoHolder = sessionManager;

        diComponent = new ActivityTracker(this);
        // The resource provider wraps the tracker, so the tracker has to exist first; getPreview
        // and getActivityRetriever return these two.
        eventRouter = new ResourceProviderImpl(diComponent);
        eventRouter.addModule(new DefaultResourceModule());

        // Migration runs only after the storage object exists and before the rest of start-up.
        moduleRegistry.migrate();

        ClassRegistry.register(ApplicationCoroutineScope.class);

        // The Firebase app from the options the app ships (google_app_id and the other values).
        FirebaseApp.initializeApp(this);
        // Push needs a configured Firebase app (google-services); without one there is no token.
        if (!FirebaseApp.getApps(this).isEmpty()) {
            // The token arrives asynchronously; saveFcmToken is called on completion and uses
            // tokenStore, which has already been assigned above.
            FirebaseMessaging.getInstance()
                    .getToken()
                    .addOnCompleteListener(AppSession::saveFcmToken);
        }

        try {
            versionCode = getBaseContext()
                    .getPackageManager()
                    .getPackageInfo(getPackageName(), 0)
                    .versionCode;
        } catch (PackageManager.NameNotFoundException ex) {
            ex.printStackTrace();
            // If the package lookup fails, versionCode stays at 0 instead of the start-up failing.
            versionCode = 0;
        }

        // Registering is the last step, so lifecycle callbacks only ever see fully built fields.
        ProcessLifecycleOwner.get()
                .getLifecycle()
                .addObserver(this);
    }
}
