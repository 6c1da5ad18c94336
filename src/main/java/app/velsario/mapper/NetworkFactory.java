/*
 * Each get() call builds a new ErrorMessageMapper, and InstanceHolder.INSTANCE keeps the one
 * factory object for reuse.
 */
package app.velsario.mapper;

import dagger.internal.Factory;

public final class NetworkFactory implements Factory {

    @Override
    public Object get() {
        return new ErrorMessageMapper();
    }

    public static final class InstanceHolder {
        public static final NetworkFactory INSTANCE = new NetworkFactory();
    }

}
