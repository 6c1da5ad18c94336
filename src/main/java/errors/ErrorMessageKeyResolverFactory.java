package errors;

import a9.ErrorMessageKeyResolver;
import dagger.internal.Factory;

/**
 * Provides the generic error matcher that maps an error to its message keys. The resolver holds no
 * state, so the factory is shared through InstanceHolder.
 */
public final class ErrorMessageKeyResolverFactory implements Factory<ErrorMessageKeyResolver> {

    @Override
    public ErrorMessageKeyResolver get() {
        // Each call returns a new resolver.
        return new ErrorMessageKeyResolver();
    }

    public static final class InstanceHolder {
        public static final ErrorMessageKeyResolverFactory INSTANCE = new ErrorMessageKeyResolverFactory();
    }
}
