package app.payment.adyen;

/**
 * Each call builds a new AdyenRepositoryProvider; no instance is shared.
 */
public final class ProviderFactory implements nv0.c_2 {

    @Override
    public Object get() {
        return new AdyenRepositoryProvider();
    }

    public static final class InstanceHolder {
        public static final ProviderFactory INSTANCE = new ProviderFactory();
    }

}
