package app.taldezo

import com.google.firebase.inappmessaging.FirebaseInAppMessaging as EventBus
import io.reactivex.Completable

class TaldeZoTriggerImpl(
    internal val eventBus: EventBus
) : TaldeZoTrigger {
    override fun trigger(
        eventName: String,
        iso: String
    ): Completable = Completable.fromAction {
        // Wraps the trigger in a Completable instead of calling it immediately. Example: event
        // "open" with iso "BE" triggers "open_BE".
        eventBus.triggerEvent("${eventName}_$iso")
    }
}
