/*
 * Creates a new ExpiryDateValidator per get() call, and the factory itself is kept once in
 * InstanceHolder.INSTANCE.
 */
package app.scope;

import dagger.internal.Factory;

public final class ScopeFactory implements Factory {

    @Override
    public Object get() {
        return new ExpiryDateValidator();
    }

    public static final class InstanceHolder {
        public static final ScopeFactory INSTANCE = new ScopeFactory();
    }

}
