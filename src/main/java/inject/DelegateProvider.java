package inject;

/**
 * The provider type of the hand-built feature components: dagger's own Provider under the name
 * those components use. Each get() may build a new instance unless the provider is wrapped in
 * CachedProvider.
 */
public interface DelegateProvider<T> extends dagger.internal.Provider<T> {
}
