/*
 * A factory that returns a new EmptyResultFactory on every get call, while the nested holder keeps
 * one shared instance of the factory itself.
 */
package app.di13;

import app.emptyresult.EmptyResultFactory;
import dagger.internal.Factory;

public final class ConsentModelProvider implements Factory {

    public static final class SingletonHolder {
        public static final ConsentModelProvider INSTANCE = new ConsentModelProvider();
    }

    @Override // inject.Factory
    public Object get() {
        return new EmptyResultFactory();
    }
}
