package be.dralera.core.platform

import android.app.Application
import android.content.SharedPreferences
import app.di13.AppComponentProvider
import fp0.m_2

abstract class BaseApplication : Application() {
    override fun onCreate() {
        dl0.a_2.i(this)
        super.onCreate()
        initCrashlytics()
    }

    abstract val baseComponent: AppComponentProvider

    abstract fun <T> getProvisionComponent(): T

    // Turns crash collection on and stores the flag in the collection preferences.
    private fun initCrashlytics() {
        val core = vr0.e_2.a().a
        // Always true, so every null branch below, including the default lookup and the preference
        // removal, never runs.
        val enabled: Boolean? = true
        val arbiter = core.b
        synchronized(arbiter) {
            if (enabled != null) {
                arbiter.f = false
            }
            val resolved = if (enabled != null) {
                enabled
            } else {
                val app = arbiter.b
                app.a()
                arbiter.a(app.a)
            }
            arbiter.g = resolved
            val editor: SharedPreferences.Editor = arbiter.a.edit()
            if (enabled != null) {
                // The flag is written to the preferences so the enabled state is there on later
                // launches.
                editor.putBoolean("firebase_crashlytics_collection_enabled", true)
            } else {
                editor.remove("firebase_crashlytics_collection_enabled")
            }
            editor.apply()
            // Acts only on a change. If b() holds and e is false, d gets d(null) and e is set. If
            // b() fails while e is set, d is replaced and e is cleared.
            synchronized(arbiter.c) {
                if (arbiter.b()) {
                    if (!arbiter.e) {
                        arbiter.d.d(null)
                        arbiter.e = true
                    }
                } else if (arbiter.e) {
                    arbiter.d = m_2()
                    arbiter.e = false
                }
            }
        }
    }
}
