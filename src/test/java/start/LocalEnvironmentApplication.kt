package start

import android.database.sqlite.SQLiteDatabase
import appmodules.AppModule
import androidx.startup.InitializationProvider
import be.dralera.core.platform.DraleraApplication
import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
import org.robolectric.Robolectric
import org.robolectric.util.ReflectionHelpers

/**
 * The app as the start command and the start tests run it: before DraleraApplication builds its
 * component, the app's environment setting (be.dralera.my.environment, in the store that
 * AppModule opens) is pointed at the backend stand-in on this machine, as the environment switch
 * leaves it for the next launch; then the app starts as usual.
 */
class LocalEnvironmentApplication : DraleraApplication() {
    override fun onCreate() {
        // The maintenance check goes through the API Gateway stand-in, which takes its endpoint
        // from this property.
        System.setProperty("aws.apigateway.endpoint", LocalBackend.server.baseUrl)
        AppModule().provideKeyValueStorage(this)
            .setValue("be.dralera.my.environment", LocalBackend.environmentJson(this))
        // Firebase Installations registers the device's installation at the stand-in.
        System.setProperty("firebase.installations.endpoint", LocalBackend.server.baseUrl)
        // The address search's Places client asks the stand-in, which plays Google's Places service.
        System.setProperty("places.endpoint", LocalBackend.server.baseUrl)
        GoogleHosts.install()
        // Each test is a new process: the FirebaseApp of the test before is forgotten.
        FirebaseApp.clearInstancesForTest()
        // Android creates the manifest's providers before the application; Robolectric does not,
        // so they are created here in their order: FirebaseInitProvider (the FirebaseApp of the
        // google-services values) and the androidx.startup provider (ProcessLifecycleOwner).
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        super.onCreate()
    }

    /**
     * At the end of each test: the app's open databases are closed before Robolectric deletes their
     * files, so the app's background threads that outlive the test cannot reach a connection to a
     * deleted file (the test JVM crashed in native SQLite that way, exit 134).
     */
    override fun onTerminate() {
        ReflectionHelpers.callStaticMethod<List<SQLiteDatabase>>(SQLiteDatabase::class.java, "getActiveDatabases")
            .forEach(SQLiteDatabase::close)
        super.onTerminate()
    }
}
