/*
 * Wraps several unrelated side effects in one RxJava Action, each cast by kind from receiver and
 * argument: 0 writes an SMS verification time straight into LocalVerificationStorage, 1 handles an
 * in-app message dismissal, and 2 or any other value caches the argument as a Maybe.just in a
 * holder.
 */
package app.sms.verification3

import app.injection3.BaseBinding
import app.injection3.BindingHolder
import app.injection3.InAppHolder
import app.injection3.ListenerRegistry
import app.injection3.MaybeHolder
import app.sms.verification2.SmsVerificationTime
import autocomplete.AutoCompleteItemFunction
import io.reactivex.Maybe
import io.reactivex.functions.Action
import payload.Payload

/**
 * Runs one of several actions, selected by [kind], on [receiver] with [argument].
 */
class ActionRunnable(val kind: Int, val receiver: Any, val argument: Any) : Action {
    override fun run() {
        when (this.kind) {
            // This sets the same field as saveSmsVerificationTime, without going through a
            // Completable.
            0 -> {
                (this.receiver as LocalVerificationStorage).smsVerificationTime = this.argument as SmsVerificationTime
            }
            1 -> {
                val inAppHolder = this.receiver as InAppHolder
                val dismissType = this.argument as AutoCompleteItemFunction.Callback
                val bindingBase = inAppHolder.bindingBase
                val inAppMessage = inAppHolder.inAppMessage
                // Test messages skip the installation id listener and the dismiss event log, yet
                // the dismiss listeners below are still notified.
                if (!inAppMessage.metadata.isTestMessage) {
                    bindingBase.installations.id.addOnSuccessListener(com.adyen.checkout.googlepay.a_2(bindingBase, inAppMessage, dismissType))
                    bindingBase.logEvent(inAppMessage, "fiam_dismiss", false)
                }
                // Every registered dismiss listener is notified on its own executor, or on the default one.
                for (entry in bindingBase.listenerRegistry.dismissListeners.values) {
                    val listener = entry as ListenerRegistry.DismissEntry
                    val executor = listener.executor ?: ListenerRegistry.defaultExecutor
                    executor.execute(x.h_2(11, listener, inAppMessage))
                }
            }
            // Each run replaces the cached Maybe with one that emits this payload.
            2 -> {
                (this.receiver as MaybeHolder).cache = Maybe.just(this.argument as Payload)
            }
            else -> {
                (this.receiver as BindingHolder).cache = Maybe.just(this.argument as BaseBinding)
            }
        }
    }
}
