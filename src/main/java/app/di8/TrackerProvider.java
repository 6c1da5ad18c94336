/*
 * Supplies the TabStore that a ConfigProvider returns from getConfig(); each get() fetches it anew
 * and runs it through StringUtils.checkNotNull before returning.
 */
package app.di8;

import app.di.components.ConfigProvider;
import utils.StringUtils;
import javax.inject.Provider;
import tabs.TabStore;

public final class TrackerProvider implements Provider {
    public final ConfigProvider source;

    public TrackerProvider(ConfigProvider source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        TabStore store = source.getConfig();
        StringUtils.checkNotNull(store);
        return store;
    }
}
