/*
 * Dagger factory that returns a new TrackedCategoryMapper from each get, with InstanceHolder
 * holding the one shared factory.
 */
package analytics3;

import dagger.internal.Factory;

public final class DefaultFactory implements Factory {

    public static final class InstanceHolder {
        public static final DefaultFactory instance = new DefaultFactory();
    }

    @Override
    public final Object get() {
        return new TrackedCategoryMapper();
    }
}
