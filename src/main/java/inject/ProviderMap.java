package inject;

import java.util.Collections;
import java.util.Map;

/** A provider of an unmodifiable map from keys to the providers registered for them. */
public final class ProviderMap<K, V> implements DelegateProvider<Map<K, javax.inject.Provider<V>>> {

    /** Read by the decompiled components before they size their maps; carries no meaning. */
    public static final int initialSize = 0;

    private final Map<K, javax.inject.Provider<V>> providers;

    public ProviderMap(Map<K, javax.inject.Provider<V>> providers) {
        this.providers = Collections.unmodifiableMap(providers);
    }

    @Override
    public Map<K, javax.inject.Provider<V>> get() {
        return providers;
    }
}
