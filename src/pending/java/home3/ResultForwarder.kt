/*
 * Holds the PromoEventObserver as a plain function of promo Events and passes every received Event
 * straight on to it.
 */
package home3

import deeplink.PromoItem
import livedata.Event

class ResultForwarder(
    forwarder: PromoEventObserver,
) : Function1<Event<out PromoItem>, kotlin.Unit> {
    private val forwarder: Function1<Event<out PromoItem>, kotlin.Unit> = forwarder

    override fun invoke(`p0`: Event<out PromoItem>) {
      forwarder.invoke(`p0`)
    }

}
