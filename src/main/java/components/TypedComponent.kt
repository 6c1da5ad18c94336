/*
 * DelegateAdapter whose type argument must implement all three listener interfaces. Only the Int
 * constructor returns normally.
 */
package components

import app.callbacks2.ResultCallback
import app.listener3.PaymentListener
import app.listener3.SubscriptionListener
import ui.state.DelegateAdapter

class TypedComponent<T> : DelegateAdapter where T : ResultCallback, T : SubscriptionListener, T : PaymentListener {

    // Always fails
    constructor() : super() {
        throw NullPointerException()
    }

    constructor(i: Int) : super()
}
