package app.module

import dagger.internal.Factory

/**
 * The provider of the app's log sink for factories that take it from a shared holder instead of a
 * constructor argument. Every call hands out a fresh NoOpLogger, the same sink the app component
 * provides.
 */
class LogSinkFactory : Factory<LogSink> {
    override fun get(): LogSink = NoOpLogger()

    object InstanceHolder {
        @JvmField
        val INSTANCE = LogSinkFactory()
    }
}
