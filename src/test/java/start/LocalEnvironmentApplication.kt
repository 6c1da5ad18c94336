package start

import appmodules.AppModule
import androidx.startup.InitializationProvider
import be.dralera.core.platform.DraleraApplication
import org.robolectric.Robolectric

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
        // Android creates the manifest's providers before the application; Robolectric does not,
        // so the androidx.startup provider (ProcessLifecycleOwner) is created here.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        super.onCreate()
    }
}
