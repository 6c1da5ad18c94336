/*
 * Hands out a new keys repository on each get() call; it needs no dependencies, so the single
 * shared factory in InstanceHolder serves every caller.
 */
package app.akamai;

import be.dralera.akamai.NativeAkamaiKeysRepository;

import dagger.internal.Factory;

public final class NativeAkamaiKeysRepositoryFactory implements Factory<NativeAkamaiKeysRepository> {
    @Override
    public NativeAkamaiKeysRepository get() {
        return new NativeAkamaiKeysRepository();
    }

    public static final class InstanceHolder {
        public static final NativeAkamaiKeysRepositoryFactory instance;

        static {
            instance = new NativeAkamaiKeysRepositoryFactory();
        }
    }

}
