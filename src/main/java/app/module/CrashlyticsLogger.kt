/*
 * Implements CrashReporter by passing each call unchanged to the FirebaseCrashlytics singleton. It
 * fetches the singleton with getInstance on every call instead of holding it in a field, so the
 * class keeps no state.
 */
package app.module

import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashlyticsLogger : CrashReporter {

    override fun setCustomKey(key: String, value: String) {
        FirebaseCrashlytics.getInstance().setCustomKey(key, value)
    }

    override fun log(message: String) {
        FirebaseCrashlytics.getInstance().log(message)
    }

    override fun recordException(throwable: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }

    override fun setUserId(userId: String) {
        FirebaseCrashlytics.getInstance().setUserId(userId)
    }
}
