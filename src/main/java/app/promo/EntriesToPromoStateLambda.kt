/*
 * Maps a list of cart entries to a promo widget state for one fixed trigger, using the owning
 * loader's mapper; input that is not a list throws ClassCastException.
 */
package app.promo

import be.dralera.core.model.dto.promowidget.PromoWidgetTrigger
import cart.FullCartEntry

class EntriesToPromoStateLambda(
    val owner: PromoWidgetLoader,
    val trigger: PromoWidgetTrigger
) : (Any) -> Any {

    override fun invoke(p1: Any): Any {
        return owner.promoWidgetMapper.buildPromoState(
            PromoWidgetStateMapper.Params(
                trigger,
                p1 as List<FullCartEntry>
            )
        )
    }
}
