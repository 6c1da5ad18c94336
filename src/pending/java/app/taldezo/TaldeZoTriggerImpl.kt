package app.taldezo

import eventbus.EventBus
import reactive.DeferredObservable

class TaldeZoTriggerImpl(
    internal val eventBus: EventBus
) : TaldeZoTrigger {
    override fun trigger(
        eventName: String,
        iso: String
    ): DeferredObservable = DeferredObservable {
        // Wraps the event-bus trigger in a DeferredObservable instead of calling it immediately.
        eventBus.trigger(eventName, iso)
    }
}
