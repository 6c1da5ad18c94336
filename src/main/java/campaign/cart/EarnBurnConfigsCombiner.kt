/*
 * Combines values from reactive zips: two values become campaign details data, and four values
 * become earn/burn configs.
 */
package campaign.cart

import app.campaign.CampaignDetailsInitialData
import app.campaign.CampaignInitialData
import be.dralera.core.model.dto.home.EarnBurnConfigs
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function4

class EarnBurnConfigsCombiner : BiFunction<Any, Any, Any>,
    Function4<Any, Any, Any, Any, Any> {

    /**
     * Expects a Boolean and then a CampaignInitialData; other types fail the cast.
     */
    override fun apply(first: Any, second: Any): Any = CampaignDetailsInitialData(first as Boolean, second as CampaignInitialData)

    override fun apply(first: Any, second: Any, third: Any, fourth: Any) = (fourth as Triple<*, *, *>).run {
        // Inside run, a bare first is the Boolean parameter and this.first is the Triple's first
        // element. For example, Triple(3L, a, b) gives 3, and 2.7 would give 2.
        EarnBurnConfigs(
                first as Boolean,
                second as Boolean,
                third as Boolean,
                (this.first as Number).toInt()
        )
    }
}
