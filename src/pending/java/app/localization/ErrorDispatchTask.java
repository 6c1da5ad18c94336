/*
 * Runnable that defers an error report: it captures a LocalizationCore, an Activity and a
 * MetaException, and when run passes them to reportError with the fixed argument 1.
 */
package app.localization;

import android.app.Activity;
import android.content.Context;

public final class ErrorDispatchTask implements Runnable {
    public final MetaException error;
    public final Context context;
    public final LocalizationCore localizer;

    public ErrorDispatchTask(LocalizationCore localizer, Activity context, MetaException error) {
        this.localizer = localizer;
        this.context = context;
        this.error = error;
    }

    @Override
    public void run() {
        localizer.reportError(this.context, 1, this.error);
    }
}
