/*
 * Logs a fixed message chosen by the constructor's kind: 0 reports an impression-store write
 * failure, 1 a cache hit, 2 the Boolean it receives, and any other value the message of the
 * Throwable it receives.
 */
package app.injection3;

import android.util.Log;

import app.binding.combine.CommonUtils;
import functions.Consumer;

public final class LogConsumer implements Consumer {

    public final int kind;

    public LogConsumer(int i) {
        this.kind = i;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        if (i == 0) {
            Log.e("FIAM.Headless", "Impression store write failure");
        } else if (i == 1) {
            CommonUtils.logDebug("Fetched from cache");
        } else if (i != 2) {
            // The argument must be a Throwable here, and null gives NullPointerException.
            CommonUtils.logWarning("Service fetch error: " + ((Throwable) obj).getMessage());
        } else {
            // A null Boolean is printed as "null" rather than failing.
            CommonUtils.logInfo("App foreground rate limited ? : " + ((Boolean) obj));
        }
    }
}
