package be.dralera.core.platform

import android.app.Application
import app.di13.AppComponentProvider
import com.dynatrace.android.callback.Callback
import com.google.firebase.crashlytics.FirebaseCrashlytics

abstract class BaseApplication : Application() {
    override fun onCreate() {
        Callback.onApplicationCreate(this)
        super.onCreate()
        initCrashlytics()
    }

    // The property and the getter form reach the same component; the JVM names keep the two apart.
    @get:JvmName("baseComponentValue")
    val baseComponent: AppComponentProvider get() = getBaseComponent()

    abstract fun getBaseComponent(): AppComponentProvider

    // Callers cast this to the provision interface they need.
    @get:JvmName("provisionComponentValue")
    val provisionComponent: Any get() = getProvisionComponent<Any>()

    abstract fun <T> getProvisionComponent(): T

    // Turns crash collection on; Crashlytics stores the flag in its collection preferences, so the
    // enabled state is there on later launches.
    private fun initCrashlytics() {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
    }
}
