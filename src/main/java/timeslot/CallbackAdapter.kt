/*
 * Wraps one handler lambda so it can be handed to RxJava either as a Consumer or as a Function.
 * accept runs the handler for its effect only, while apply runs it and casts the result to the
 * kind chosen by the type code given at construction, such as SingleSource, CompletableSource,
 * MaybeSource or a plain Pair, so the Function fits operators expecting that kind of value.
 */
package timeslot

import be.dralera.core.model.dto.cart.FetchRequest
import app.campaign.CampaignWrapper
import campaign2.CampaignOfferActionQuery

import io.reactivex.CompletableSource
import io.reactivex.MaybeSource
import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

/**
 * The type code is fixed for the instance, so every apply call on one adapter casts to the same
 * kind.
 */
class CallbackAdapter(private val type: Int, private val handler: (Any?) -> Any?) : Consumer<Any>, Function<Any, Any> {
  override fun accept(t: Any) {
    // The handler's return value is dropped here.
    handler(t)
  }

  override fun apply(t: Any): Any {
    // A result of another class throws ClassCastException; any type outside 0 to 28 is cast to
    // CompletableSource.
    return when (type) {
      0 -> handler(t) as SingleSource<*>
      1 -> handler(t) as SingleSource<*>
      2 -> handler(t) as CompletableSource
      3 -> handler(t) as SingleSource<*>
      4 -> handler(t) as CampaignOfferActionQuery
      5 -> handler(t) as CompletableSource
      6 -> handler(t) as SingleSource<*>
      7 -> handler(t) as FetchRequest.Sync
      8 -> handler(t) as SingleSource<*>
      9 -> handler(t) as Pair<*, *>
      10 -> handler(t) as CompletableSource
      11 -> handler(t) as CompletableSource
      12 -> handler(t) as CompletableSource
      13 -> handler(t) as CompletableSource
      14 -> handler(t) as CompletableSource
      15 -> handler(t) as CampaignWrapper
      16 -> handler(t) as SingleSource<*>
      17 -> handler(t) as SingleSource<*>
      18 -> handler(t) as CompletableSource
      19 -> handler(t) as SingleSource<*>
      20 -> handler(t) as CompletableSource
      21 -> handler(t) as CompletableSource
      22 -> handler(t) as SingleSource<*>
      23 -> handler(t) as SingleSource<*>
      24 -> handler(t) as CompletableSource
      25 -> handler(t) as MaybeSource<*>
      26 -> handler(t) as CompletableSource
      27 -> handler(t) as CompletableSource
      28 -> handler(t) as SingleSource<*>
      else -> handler(t) as CompletableSource
    }
  }
}
