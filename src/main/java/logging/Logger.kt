package logging

import android.util.Log
import javax.inject.Inject

/**
 * Local log sink for presenters: each call writes the given tag (usually the caller's class name,
 * see extensions.logTag) to logcat at the matching level.
 */
class Logger @Inject constructor() {

    fun debug(tag: String) {
        Log.d(tag, tag)
    }

    fun error(tag: String) {
        Log.e(tag, tag)
    }
}
