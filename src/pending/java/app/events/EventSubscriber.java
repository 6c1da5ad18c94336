package app.events;

import app.localization.LocalizeListener;
import app.localization.SydalioCore;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public final class EventSubscriber implements Publisher {
    @Override
    public final void subscribe(Subscriber subscriber) {

        // Exactly one value, the localize result, is emitted, followed at once by completion.
        final LocalizeListener dispatcher = success -> {
            subscriber.onNext(success);
            subscriber.onComplete();
        };
        SydalioCore core = SydalioCore.getInstance();
        // The dispatcher is added while holding the lock on the shared core instance.
        synchronized (core) {
            core.addListener(null, dispatcher);
        }
    }
}
