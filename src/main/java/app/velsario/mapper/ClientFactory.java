package app.velsario.mapper;

public final class ClientFactory implements nv0.c_2 {

    @Override
    public Object get() {
        // Each call returns a fresh ProductItemCopier; no instance is shared.
        return new ProductItemCopier();
    }

    public static final class InstanceHolder {
        public static final ClientFactory INSTANCE = new ClientFactory();
    }

}
