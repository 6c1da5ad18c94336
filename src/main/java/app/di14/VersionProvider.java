package app.di14;

import app.navigation16.HomeActivityNavigator;
import dagger.internal.Factory;

/**
 * Selector 0 gives the fixed version name string; any other value gives a new HomeActivityNavigator.
 */
public final class VersionProvider implements Factory {
    public final int selector;
    public final ContextHolder source;

    public VersionProvider(ContextHolder contextHolder, int selector) {
        this.selector = selector;
        this.source = contextHolder;
    }

    // The selector decides whether the version name or the navigator is served.
    @Override
    public final Object get() {
        int selector = this.selector;
        ContextHolder contextHolder = this.source;
        switch (selector) {
            case 0:
                // This is only a null check on the holder; neither branch reads from it.
                contextHolder.getClass();
                return "2.36.0.0";
            default:
                contextHolder.getClass();
                return new HomeActivityNavigator();
        }
    }
}
