/*
 * Combines two stream values, a currency and a plus-card flag, into a home-screen tracking event
 * for one cart product. apply builds one analytics product record from the product and quantity,
 * maps it through the presenter's tracked product mapper, and reads the presenter's mini-cart and
 * component state at the moment it runs. The event is cast to R, so callers must expect a
 * HomeTrackingData.
 */
package home3

import analytics.productListOf
import be.dralera.core.data.analytics.AnalyticsProductData
import be.dralera.core.model.dto.home.components.StaticComponent
import be.dralera.core.model.dto.home.ibiza.ExtendedStaticComponent
import be.dralera.core.model.reference.Currency
import app.cart.gift.CartProduct2
import extensions.isTrue
import extensions.isTrueOrNull
import helpers.formatHashed
import io.reactivex.rxjava3.functions.BiFunction
import tracking.HomeTrackingData

class AnalyticsCombiner<T1,T2,R> (private val quantity: Int, private val viewModel: HomePresenter, private val product: CartProduct2)
    : BiFunction<T1,T2,R>{
    override fun apply(currency: T1, isPlusCard: T2): R {
        // These casts throw ClassCastException unless the inputs are a Boolean and a Currency, so
        // the currency must come first.
        val plusCard = isPlusCard as Boolean
        val selectedCurrency = currency as Currency
        val data = AnalyticsProductData(
            id = product.productInfo.code,
            productName = product.quantityLabel,
            quantity = quantity,
            unitPrice = product.productInfo.price,
            currency = selectedCurrency.isoCode,
            promoId = product.promotion?.promoMessage,
            brand = product.brand.formatHashed(),
            category = product.productInfo.analyticsTrackedCategory)
        val trackedList = productListOf(data)
        val event = HomeTrackingData(
            section = "home",
            products = viewModel.trackedProductMapper.map(trackedList),
            miniCartEmpty = viewModel.miniCartState.value?.quantities?.isEmpty().isTrueOrNull(),
            componentsAreEmpty= viewModel.components.value?.any {
                // With the plus card the match needs an ExtendedStaticComponent, otherwise a plain
                // StaticComponent; either must have type 3600.
                if (plusCard)
                { (it is ExtendedStaticComponent) && (it.staticComponentType == 3600)}
                else (it is StaticComponent) && (it.staticComponentType == 3600)
            }.isTrue(),
            isPlusCard = plusCard
        )
        return event as R
    }
}
