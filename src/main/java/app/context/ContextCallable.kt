package app.context

import android.content.Context

/**
 * Reads a stored string for a task that only has a Context at hand: the value under key in the
 * private preferences file with the given name, or null when none is stored.
 */
object ContextCallable {
    fun call(context: Context, preferencesName: String, key: String): Any? =
        context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).getString(key, null)
}
