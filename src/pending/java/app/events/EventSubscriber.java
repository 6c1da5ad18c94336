/*
 * Registers a CallbackDispatcher that wraps the given subscriber with the shared SydalioCore,
 * holding the core's lock while the listener is added.
 */
package app.events;

import app.listener2.CallbackDispatcher;
import app.localization.SydalioCore;

public final class EventSubscriber implements v11.a_2 {
    @Override
    public final void b(v11.b_2 subscriber) {

        final CallbackDispatcher dispatcher = new CallbackDispatcher(subscriber, 1);
        SydalioCore core = SydalioCore.getInstance();
        synchronized (core) {
            core.addListener(null, dispatcher);
        }
    }
}
