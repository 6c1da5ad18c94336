/*
 * Process-wide logger under one tag that filters messages by a minimum level and can keep the last
 * hundred formatted messages in memory. loadSettings reads the cache switch and the starting level
 * from the application's manifest metadata once, and parseLogLevel turns a text level into one of
 * the platform Log constants for setLogLevel. Each message method formats with Locale.US, writes
 * to Logcat and then hands the text to addToLogCache with a one-letter level prefix; debug
 * messages go only to the cache. All settings are plain fields of the object, shared by every
 * caller.
 */
package app.localization

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import java.io.PrintWriter
import java.io.StringWriter
import java.util.Arrays
import java.util.Locale

object SydalioLog {
    private const val TAG = "Sydalio"

    /**
     * Minimum level a message needs in order to be emitted, compared against the platform Log
     * constants; for example with Log.WARN, warn and error pass while info and debug are dropped.
     */
    private var logLevel = Log.INFO
    /**
     * Off until loadSettings finds the SydalioLogCache metadata flag set to true; while off,
     * addToLogCache discards everything.
     */
    private var cacheEnabled = false
    /**
     * Holds at most 100 entries of the form "I; text", oldest first; every access is synchronized
     * on the list itself.
     */
    private val logCache = ArrayList<String>()

    /**
     * Set only once loadSettings receives a non-null context, so later calls return at once.
     */
    private var initialized = false
    /**
     * When true, error prints the stack trace of every Exception among its params after the
     * message.
     */
    private var printStackTraces = false

    // When set, info, verbose and warn messages go to standard output instead of Logcat.
    private var printToStdout = false

    fun setLogLevel(level: Int) {
        // Accepts only the range from Log.VERBOSE to Log.ASSERT; anything else is reported through
        // error, which is itself filtered by the current level, and the level stays unchanged.
        if (level < Log.VERBOSE || level > Log.ASSERT) {
            error("Invalid LogLevel [%d] it should be Log.VERBOSE, Log.DEBUG, Log.INFO, Log.WARN, Log.ERROR or Log.ASSERT", level)
        } else {
            logLevel = level
        }
    }

    fun loadSettings(ctx: Context?) {
        // A call with a null context leaves initialized false, so a later call with a real context
        // still reads the settings.
        if (initialized) return
        if (ctx != null) {
            initialized = true
            try {
                val ai = ctx.packageManager.getApplicationInfo(ctx.packageName, PackageManager.GET_META_DATA)
                val aBundle = ai.metaData
                if (aBundle != null) {
                    // getBoolean yields false when the key is missing, so the cache stays off
                    // unless the flag is explicitly true.
                    val value = aBundle.getBoolean("SydalioLogCache")
                    if (value != cacheEnabled) {
                        cacheEnabled = value
                        info("Sydalio Setting found: %s value: %s", "SydalioLogCache", cacheEnabled)
                    }
                }
            } catch (ignored: Exception) {
            }

            try {
                val ai = ctx.packageManager.getApplicationInfo(ctx.packageName, PackageManager.GET_META_DATA)
                val aBundle = ai.metaData
                if (aBundle != null) {
                    val value = aBundle.getString("SydalioLogLevel")
                    if (value != null) {
                        info("Sydalio Setting found: %s value: %s", "SydalioLogLevel", value)
                        // Metadata such as "warn" or "D" is accepted; an unknown value is reported
                        // and the previous level kept.
                        parseLogLevel(value)
                    }
                }
            } catch (e: Exception) {
                // leave the default loglevel
                debug("Error getting loglevel. %s", e.message)
            }

        }
        // Runs even when the context is null or settings were already loaded; it only reaches the
        // cache, and only at debug level or lower.
        debug("LogLevel: %d", logLevel)
    }

    fun parseLogLevel(value: String) {
        val level: Int
        // Matching ignores case, so "Verbose", "V" and "v" all map to Log.VERBOSE.
        if (value.equals("v", ignoreCase = true) || value.equals("verbose", ignoreCase = true)) {
            level = Log.VERBOSE
        } else if (value.equals("d", ignoreCase = true) || value.equals("debug", ignoreCase = true)) {
            level = Log.DEBUG
        } else if (value.equals("i", ignoreCase = true) || value.equals("info", ignoreCase = true)) {
            level = Log.INFO
        } else if (value.equals("w", ignoreCase = true) || value.equals("warning", ignoreCase = true) || value.equals("warn", ignoreCase = true)) {
            level = Log.WARN
        } else if (value.equals("e", ignoreCase = true) || value.equals("error", ignoreCase = true)) {
            level = Log.ERROR
        } else if (value.equals("a", ignoreCase = true) || value.equals("assert", ignoreCase = true)) {
            level = Log.ASSERT
        } else {
            error("Invalid LogLevel [%s] it should be 'V' (verbose), 'D' (debug), 'I' (info),'W' (warn), 'E' (error) or 'A' (assert)", value)
            // Returns without calling setLogLevel, so an unrecognised string never changes the
            // current level.
            return
        }

        setLogLevel(level)
    }

    fun addToLogCache(logLevel: String, message: String) {

        if (cacheEnabled) {
            synchronized(logCache) {
                // The prefix join uses the default locale, while the message itself was already
                // formatted with Locale.US by the caller.
                val logMessage = String.format(Locale.getDefault(),
                        "%s; %s", logLevel, message)
                //limit the size of the cache to keep it in memory
                val LOG_SIZE_LIMIT = 100
                // Evicting before adding keeps the size at 100: the 101st message removes the
                // first one.
                if (logCache.size >= LOG_SIZE_LIMIT) {
                    logCache.removeAt(0) //remove oldest
                }

                logCache.add(logMessage)
            }
        }

    }

    fun setPrintStackTraces(printStackTraces: Boolean) {
        SydalioLog.printStackTraces = printStackTraces
    }

    fun getLogLevel(): Int {
        return logLevel
    }

    fun debug(msg: String, vararg params: Any?) {
        // Debug text is never written to Logcat or standard output; with the cache off, it goes
        // nowhere.
        if (logLevel <= Log.DEBUG) {
            try {

                addToLogCache("D", String.format(Locale.US, msg, *params))
            } catch (e: Exception) {
                // A format failure such as a params mismatch is reported with the raw pattern and
                // the params array instead of the message.
                Log.e(TAG, String.format(Locale.US, "Error formatting log message: %s, with params: %s",
                        msg, Arrays.toString(params)))
                e.toString()
            }

        }
    }

    fun error(msg: String, vararg params: Any?) {
        if (logLevel <= Log.ERROR) {
            try {
                // Error messages always go to Logcat, whatever printToStdout is set to.
                Log.e(TAG, String.format(Locale.US, msg, *params))
                addToLogCache("E", String.format(Locale.US, msg, *params))
            } catch (e: Exception) {
                Log.e(TAG, String.format(Locale.US, "Error formatting log message: %s, with params: %s",
                        msg, Arrays.toString(params)))
                e.toString()
            } finally {
                // Being in finally, the stack traces are printed even when formatting the message
                // failed.
                if (printStackTraces) {
                    for (p in params) {
                        if (p is Exception) {
                            val sw = StringWriter()
                            val pw = PrintWriter(sw)
                            p.printStackTrace(pw)
                            Log.e(TAG, sw.toString())
                        }
                    }
                }
            }
        }
    }

    fun isPrintStackTraces(): Boolean {
        return printStackTraces
    }

    fun info(msg: String, vararg params: Any?) {
        if (logLevel <= Log.INFO) {
            try {
                val log = String.format(Locale.US, msg, *params)
                // Standard-output lines follow the Logcat form, e.g. "I/Sydalio: text".
                if(printToStdout) println("I/$TAG: $log")
                else Log.i(TAG, log)
                addToLogCache("I", String.format(Locale.US, msg, *params))
            } catch (e: Exception) {
                Log.e(TAG, String.format(Locale.US, "Error formatting log message: %s, with params: %s",
                        msg, Arrays.toString(params)))
                e.toString()
            }

        }
    }

    fun verbose(msg: String, vararg params: Any?) {
        // Verbose is the lowest level, so these messages appear only when the level is set to
        // Log.VERBOSE.
        if (logLevel <= Log.VERBOSE) {
            try {
                val log = String.format(Locale.US, msg, *params)
                if(printToStdout) println("V/$TAG: $log")
                else Log.v(TAG, log)
                addToLogCache("V", String.format(Locale.US, msg, *params))
            } catch (e: Exception) {
                Log.e(TAG, String.format(Locale.US, "Error formatting log message: %s, with params: %s",
                        msg, Arrays.toString(params)))
                e.toString()
            }

        }
    }

    fun warn(msg: String, vararg params: Any?) {
        // Warnings pass at every level up to and including Log.WARN.
        if (logLevel <= Log.WARN) {
            try {
                val log = String.format(Locale.US, msg, *params)
                if(printToStdout) println("W/$TAG: $log")
                else Log.w(TAG, log)
                addToLogCache("W", String.format(Locale.US, msg, *params))
            } catch (e: Exception) {
                Log.e(TAG, String.format(Locale.US, "Error formatting log message: %s, with params: %s",
                        msg, Arrays.toString(params)))
                e.toString()
            }

        }
    }
}
