package app.events;

import app.listener2.CallbackDispatcher;
import app.localization.SydalioCore;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public final class EventSubscriber implements Publisher {
    @Override
    public final void subscribe(Subscriber subscriber) {

        final CallbackDispatcher dispatcher = new CallbackDispatcher(subscriber, 1);
        SydalioCore core = SydalioCore.getInstance();
        // The dispatcher is added while holding the lock on the shared core instance.
        synchronized (core) {
            core.addListener(null, dispatcher);
        }
    }
}
