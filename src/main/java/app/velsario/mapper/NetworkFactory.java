package app.velsario.mapper;

public final class NetworkFactory implements nv0.c_2 {

    @Override
    public Object get() {
        // Each call returns a fresh ErrorMessageMapper; no instance is shared.
        return new ErrorMessageMapper();
    }

    public static final class InstanceHolder {
        public static final NetworkFactory INSTANCE = new NetworkFactory();
    }

}
