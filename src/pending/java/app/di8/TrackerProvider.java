package app.di8;

import app.di.components.ConfigProvider;
import utils.StringUtils;
import inject.DelegateProvider;
import tabs.TabStore;

/**
 * Supplies the TabStore returned by getConfig(), fetched on every get().
 */
public final class TrackerProvider implements DelegateProvider {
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
