/*
 * Turns a possibly null partial cart response into CartData with a display total and a dispatch
 * type. map only delegates to the companion function, which can be called without an instance.
 */
package payment.mapper

import app.payment.model.CartData
import be.dralera.feature.payment.model.response.PartialCartDataResponse
import mapping.Mapper
import javax.inject.Inject

class CartDataMapper @Inject constructor() : Mapper<PartialCartDataResponse?, CartData> {
    override fun map(param: PartialCartDataResponse?): CartData {
        return mapPriceAndDispatch(param)
    }

    companion object {
        fun mapPriceAndDispatch(response: PartialCartDataResponse?): CartData {
            if (response == null) return CartData("", "")
            // A credit above zero prefers the after-credit price, then the plain total, then "".
            // For example, credit 5.0 picks totalPriceAfterCreditDeduction, while a null credit
            // counts as 0.0 and picks totalPrice.
            val amount =
                if ((response.superPlusCreditAmount?.value ?: 0.0) > 0.0) {
                    response.totalPriceAfterCreditDeduction?.formattedValue
                        ?: response.totalPrice?.formattedValue
                        ?: ""
                } else {
                    response.totalPrice?.formattedValue ?: ""
                }

            return CartData(
                totalPrice = amount,
                service = response.dispatchType ?: ""
            )
        }
    }
}
