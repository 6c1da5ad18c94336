/*
 * Process-wide logger with a lazily created singleton. Each method writes to the Android log under
 * one shared tag, but only while enabled is true, and enabled starts false. The format variants
 * call String.format only when enabled, so disabled logging also skips the formatting work.
 */
package app.perf.log;

import android.util.Log;

import java.util.Locale;

public final class PerfLogger {
    public final SharedUtils logger;
    public boolean enabled;

    public static volatile PerfLogger instance = null;

    public PerfLogger() {
        this.enabled = false;
        SharedUtils shared;
        // The shared SharedUtils instance is created at most once, under a lock on its class.
        synchronized (SharedUtils.class) {
            if (SharedUtils.instance == null) {
                SharedUtils.instance = new SharedUtils();
            }
            shared = SharedUtils.instance;
        }
        this.logger = shared;
    }

    public static PerfLogger getInstance() {
        // Double-checked locking: the volatile instance field lets later calls skip the lock once
        // the first PerfLogger has been built.
        if (instance == null) {
            synchronized (PerfLogger.class) {
                if (instance == null) {
                    instance = new PerfLogger();
                }
            }
        }

        return instance;
    }

    public final void warn(String formatted) {
        if(this.enabled) {
            logger.getClass();
            Log.w("FirebasePerformance", formatted);
        }
    }

    public final void debug(String formatted) {
        if(this.enabled) {
            logger.getClass();
            Log.d("FirebasePerformance", formatted);
        }
    }

    public final void errorFormat(String format, Object... args) {
        if(this.enabled) {
            // Locale.ENGLISH keeps number formatting the same whatever the device locale is.
            String formatted = String.format(Locale.ENGLISH, format, args);
            logger.getClass();
            Log.e("FirebasePerformance", formatted);
        }
    }

    public final void warnFormat(String format, Object... args) {
        if(this.enabled) {
            String formatted = String.format(Locale.ENGLISH, format, args);
            logger.getClass();
            Log.w("FirebasePerformance", formatted);
        }
    }

    public final void infoFormat(String format, Object... args) {
        if(this.enabled) {
            String formatted = String.format(Locale.ENGLISH, format, args);
            logger.getClass();
            Log.i("FirebasePerformance", formatted);
        }
    }

    public final void debugFormat(String format, Object... args) {
        if(this.enabled) {
            String formatted = String.format(Locale.ENGLISH, format, args);
            logger.getClass();
            Log.d("FirebasePerformance", formatted);
        }
    }
}
