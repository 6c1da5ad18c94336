package inject;

/** Helpers the hand-written components use to wrap their factories. */
public final class ProviderUtils {

    private ProviderUtils() {
    }

    /** Wraps a factory so that it builds its value once and hands the same value out afterwards. */
    public static <T> DelegateProvider<T> cached(javax.inject.Provider<?> delegate) {
        return CachedProvider.of(delegate);
    }
}
