/*
 * Wraps a listener. A finished localization is reported as true to the wrapped callback, if there
 * is one. An unfinished one calls LocalizationCore.localize again with the stored map and the
 * current settings and hands over the wrapped callback, so the next result goes straight to it and
 * bypasses this chain.
 */
package app.localization;

import java.util.List;
import java.util.Map;

public final class LocalizeCallbackChain implements LocalizeListener {
    public final LocalizeListener callback;
    public final LocalizationCore localizer;
    public final List<String> keys;
    public final List<String> values;
    public final Map<String, String> map;

    public LocalizeCallbackChain(LocalizationCore localizer, Map<String, String> map, LocalizeListener callback) {
        this.localizer = localizer;
        this.keys = null;
        this.values = null;
        this.map = map;
        this.callback = callback;
    }

    @Override
    public void onLocalizeFinished(boolean isComplete) {
        if (isComplete) {
            if (this.callback != null) {
                this.callback.onLocalizeFinished(true);
            }
            return;
        }
        this.localizer.localize(this.keys, this.values, this.map, this.localizer.settings.current(), this.callback);
    }
}
