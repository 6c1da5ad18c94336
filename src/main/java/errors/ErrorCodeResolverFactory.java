package errors;

import a9.ErrorCodeResolver;
import dagger.internal.Factory;

/**
 * Provides the error matcher that UnifiedErrorHandler consults for known backend error codes.
 * ErrorCodeResolver holds no state, so the factory is shared through InstanceHolder.
 */
public final class ErrorCodeResolverFactory implements Factory<ErrorCodeResolver> {

    @Override
    public ErrorCodeResolver get() {
        // Each call returns a new resolver.
        return new ErrorCodeResolver();
    }

    public static final class InstanceHolder {
        public static final ErrorCodeResolverFactory INSTANCE = new ErrorCodeResolverFactory();
    }
}
