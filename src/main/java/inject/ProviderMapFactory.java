/*
 * On each get(), builds a new map by asking every registered provider for its value, in
 * registration order. A Builder gathers the key and provider pairs first and rejects a null key or
 * provider.
 */
package inject;

import java.util.LinkedHashMap;
import java.util.Map;

/** A provider of a map whose values are obtained from the registered providers on each get(). */
public final class ProviderMapFactory<K, V> implements DelegateProvider<Map<K, V>> {

    private final Map<K, javax.inject.Provider<V>> providers;

    private ProviderMapFactory(Map<K, javax.inject.Provider<V>> providers) {
        this.providers = providers;
    }

    @Override
    public Map<K, V> get() {
        // A new map on each call means callers may change the result, and every value is whatever
        // that provider's get() returns at that moment.
        Map<K, V> values = new LinkedHashMap<>(providers.size());
        for (Map.Entry<K, javax.inject.Provider<V>> entry : providers.entrySet()) {
            values.put(entry.getKey(), entry.getValue().get());
        }
        return values;
    }

    /** Collects the providers in insertion order; build() takes a copy. */
    public static final class Builder<K, V> {

        private final LinkedHashMap<K, javax.inject.Provider<V>> providers;

        public Builder(int size) {
            providers = new LinkedHashMap<>(size);
        }

        @SuppressWarnings("unchecked")
        public Builder<K, V> put(K key, javax.inject.Provider<?> provider) {
            if (key == null) {
                throw new NullPointerException("key");
            }
            if (provider == null) {
                throw new NullPointerException("provider");
            }
            // Putting a key again replaces its earlier provider but keeps the key in its first
            // position.
            providers.put(key, (javax.inject.Provider<V>) provider);
            return this;
        }

        public ProviderMapFactory<K, V> build() {
            return new ProviderMapFactory<>(new LinkedHashMap<>(providers));
        }
    }
}
