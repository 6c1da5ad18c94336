package home3

import be.dralera.core.data.analytics.AnalyticsProductData
import be.dralera.core.data.analytics.ObneTiaData
import be.dralera.core.model.reference.Currency
import app.cart.gift.CartProduct2
import app.text.StringUtils
import io.reactivex.functions.BiFunction

class AnalyticsDataCombiner(
    private val viewModel: HomePresenter,
    private val product: CartProduct2?,
) : BiFunction<Currency, Boolean, ObneTiaData> {

    /**
     * Builds the home list analytics data for the product in the given currency.
     *
     * Parameters:
     * - first: currency whose ISO code is reported
     * - second: whether the user is unauthorized
     */
    override fun apply(first: Currency, second: Boolean): ObneTiaData {
        // The screen name is fixed to home.
        return ObneTiaData(
            "home",
            AnalyticsProductData(
                product?.product?.code?.orEmpty().orEmpty(),
                product?.promoMessage,
                1,
                product?.product?.price,
                first.isoCode,
                product?.promotionInfo?.promotionType,
                StringUtils.isNullOrEmpty(product?.promoText),
                product?.product?.analyticsTrackedCategory
            ),
            isUnauthorized = second
        )
    }
}
