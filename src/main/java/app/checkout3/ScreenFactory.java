/*
 * Dagger factory whose get builds a new EmptyMovOrderInfoUseCase, shared through one
 * InstanceHolder instance.
 */
package app.checkout3;

import dagger.internal.Factory;

public final class ScreenFactory implements Factory {

    public static final class InstanceHolder {
        public static final ScreenFactory INSTANCE = new ScreenFactory();
    }

    @Override
    public final Object get() {
        return new EmptyMovOrderInfoUseCase();
    }
}
