/*
 * Exposes the BooleanReader from a BooleanReaderProvider through the raw javax.inject Provider
 * interface, so callers receive it typed as Object and must cast it.
 */
package app.core.repositories;

import utils.StringUtils;
import javax.inject.Provider;
import resources.BooleanReader;
import resources.BooleanReaderProvider;

public final class ConfigProvider implements Provider {
    public final BooleanReaderProvider config;

    public ConfigProvider(BooleanReaderProvider booleanReaderProvider) {
        this.config = booleanReaderProvider;
    }

    @Override // inject.DelegateProvider
    public Object get() {
        // Looked up afresh on every get call.
        BooleanReader it = this.config.getBooleanReader();
        StringUtils.checkNotNull(it);
        return it;
    }
}
