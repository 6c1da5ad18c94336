package app.account;

/**
 * Every get() call builds a new GuestDataRepositoryImpl; nothing is cached.
 */
public final class ServiceFactory implements nv0.c_2 {

    public static final class InstanceHolder {
        public static final ServiceFactory INSTANCE = new ServiceFactory();
    }

    @Override
    public final Object get() {
        return new GuestDataRepositoryImpl();
    }
}
