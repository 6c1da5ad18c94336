/*
 * Android ContextWrapper that overrides nothing, so every call goes to the base context unchanged.
 */
package app.localization;

import android.content.Context;
import android.content.ContextWrapper;

public final class WrappedContext extends ContextWrapper {
    public WrappedContext(Context base) {
        super(base);
    }
}
