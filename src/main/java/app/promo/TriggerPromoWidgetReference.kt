/*
 * Adapts the promo data source to a function: the input is cast to PromoWidgetTrigger and passed
 * to observePromoWidget.
 */
package app.promo

import be.dralera.core.model.dto.promowidget.PromoWidgetTrigger
import app.di.factories.PromoDataSource

class TriggerPromoWidgetReference(private val receiver: PromoDataSource) : (Any) -> Any {

    override fun invoke(p1: Any): Any {
        return receiver.observePromoWidget(p1 as PromoWidgetTrigger)
    }
}
