/*
 * Builds a CrashReport from a Xamarin crash payload via XamarinReportBuilder. If that throws any
 * Exception, it logs the failure in debug builds. It then falls back to a Java-style report of the
 * throwable with no line limit.
 */
package app.crash;

import app.config.Global;
import app.util.Utility;

public final class XamarinCrashProcessor implements CrashProcessor {

    public static final String LOG_TAG = "dtxSafeXamarinCrashProcessor";

    public final String payload;
    public final Throwable throwable;

    public XamarinCrashProcessor(String payload, Throwable throwable) {
        this.throwable = throwable;
        this.payload = payload;
    }

    @Override
    public final CrashReport process() {
        try {
            return new XamarinReportBuilder(payload).process();
        } catch (Exception error) {
            if (Global.DEBUG) {
                Utility.log(LOG_TAG, "invalid Xamarin crash", error);
            }
            return new ThrowableCrashProcessor(Integer.MAX_VALUE, throwable).process();
        }
    }
}
