/*
 * Dagger factory whose get builds a new UserIdentificationTracker on every call, while
 * InstanceHolder keeps one shared factory.
 */
package analytics.performance;

import dagger.internal.Factory;

public final class ItemFactory implements Factory {

    public static final class InstanceHolder {
        public static final ItemFactory instance = new ItemFactory();
    }

    @Override
    public final Object get() {
        return new UserIdentificationTracker();
    }
}
