package common

import app.checkout2.UseCase
import javax.inject.Provider

/**
 * Reads a source at the moment of the call: a use case is run without parameters and a provider
 * is asked for its current value, so each call gets a fresh Single or Completable. Callers cast
 * the result to the stream type they expect.
 */
object Providers {
    @Suppress("UNCHECKED_CAST")
    fun resolve(source: Any?): Any? = when (source) {
        is UseCase<*, *> -> (source as UseCase<Any?, Nothing?>).execute(null)
        is Provider<*> -> source.get()
        else -> source
    }

    /** The name other callers use for resolve. */
    fun get(source: Any?): Any? = resolve(source)
}
