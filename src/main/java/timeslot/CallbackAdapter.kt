package timeslot

import be.dralera.core.model.dto.cart.FetchRequest
import app.campaign.CampaignWrapper
import campaign2.CampaignOfferActionQuery

/**
 * type fixes which result class apply casts to; accept ignores type and discards the handler's
 * result.
 */
class CallbackAdapter(private val type: Int, private val handler: (Any?) -> Any?) : fw0.f_2<Any>, fw0.m_2<Any, Any> {
  override fun accept(t: Any) {
    handler(t)
  }

  override fun apply(t: Any): Any {
    // A result of another class throws ClassCastException; any type outside 0 to 28 is cast to
    // aw0.f_2.
    return when (type) {
      0 -> handler(t) as aw0.b0_2<*>
      1 -> handler(t) as aw0.b0_2<*>
      2 -> handler(t) as aw0.f_2
      3 -> handler(t) as aw0.b0_2<*>
      4 -> handler(t) as CampaignOfferActionQuery
      5 -> handler(t) as aw0.f_2
      6 -> handler(t) as aw0.b0_2<*>
      7 -> handler(t) as FetchRequest.Sync
      8 -> handler(t) as aw0.b0_2<*>
      9 -> handler(t) as Pair<*, *>
      10 -> handler(t) as aw0.f_2
      11 -> handler(t) as aw0.f_2
      12 -> handler(t) as aw0.f_2
      13 -> handler(t) as aw0.f_2
      14 -> handler(t) as aw0.f_2
      15 -> handler(t) as CampaignWrapper
      16 -> handler(t) as aw0.b0_2<*>
      17 -> handler(t) as aw0.b0_2<*>
      18 -> handler(t) as aw0.f_2
      19 -> handler(t) as aw0.b0_2<*>
      20 -> handler(t) as aw0.f_2
      21 -> handler(t) as aw0.f_2
      22 -> handler(t) as aw0.b0_2<*>
      23 -> handler(t) as aw0.b0_2<*>
      24 -> handler(t) as aw0.f_2
      25 -> handler(t) as aw0.p_2
      26 -> handler(t) as aw0.f_2
      27 -> handler(t) as aw0.f_2
      28 -> handler(t) as aw0.b0_2<*>
      else -> handler(t) as aw0.f_2
    }
  }
}
