// Stand-in for the Firebase Crashlytics SDK, which no registry serves: a no-op crash reporter that keeps what it is given in memory.
package com.google.firebase.crashlytics

import java.util.Collections

/**
 * Nothing is sent anywhere. Log lines, custom keys and recorded exceptions are kept in memory so
 * that a test can see what the app reported.
 */
class FirebaseCrashlytics private constructor() {

    @Volatile
    var isCrashlyticsCollectionEnabled: Boolean = false
        private set

    val logs: MutableList<String> = Collections.synchronizedList(ArrayList())

    val customKeys: MutableMap<String, String> = Collections.synchronizedMap(LinkedHashMap())

    val recordedExceptions: MutableList<Throwable> = Collections.synchronizedList(ArrayList())

    fun setCrashlyticsCollectionEnabled(enabled: Boolean) {
        isCrashlyticsCollectionEnabled = enabled
    }

    fun log(message: String) {
        logs.add(message)
    }

    fun setCustomKey(key: String, value: String) {
        customKeys[key] = value
    }

    fun recordException(throwable: Throwable) {
        recordedExceptions.add(throwable)
    }

    @Volatile
    var reportedUserId: String? = null
        private set

    fun setUserId(identifier: String) {
        reportedUserId = identifier
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
