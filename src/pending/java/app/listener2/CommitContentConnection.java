/*
 * Wraps an InputConnection so that committed content reaches a callback first. commitContent wraps
 * the framework InputContentInfo as InputContentInfoCompat on SDK 25 and above, and passes null
 * otherwise or for null input. It offers that to the CallbackDispatcher, and only when the
 * dispatcher returns false does it pass the original arguments to the wrapped connection.
 */
package app.listener2;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class CommitContentConnection extends InputConnectionWrapper {
    public final DrariVioViewModel callback;

    public CommitContentConnection(InputConnection inputConnection, CallbackDispatcher callbackDispatcher) {
        super(inputConnection, false);
        this.callback = callbackDispatcher;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
        InputContentInfoCompat contentInfoCompat;
        if (inputContentInfo != null && Build.VERSION.SDK_INT >= 25) {
            contentInfoCompat = new InputContentInfoCompat(new InputContentInfoCompat.InputContentInfoApi25(inputContentInfo));
        } else {
            contentInfoCompat = null;
        }
        // A true result counts the content as consumed and stops delegation.
        if (((CallbackDispatcher) this.callback).commitContent(contentInfoCompat, i, bundle)) {
            return true;
        }
        return super.commitContent(inputContentInfo, i, bundle);
    }
}
