package app.events2;

import dagger.internal.Factory;

public final class EventFactory implements Factory {

    public static final class InstanceHolder {
        public static final EventFactory instance = new EventFactory();
    }

    @Override
    public final Object get() {
        return new TrackingRepository();
    }
}
