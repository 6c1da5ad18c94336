package app.promo2

import app.address.error.AppException
import be.dralera.data.cart.entity.promotion.ExpiredPromoCode
import be.dralera.my.R
import io.reactivex.Completable

/**
 * Completes right away when no promo code has expired; otherwise fails with an
 * [AppException.ExpiredPromoCodeException] carrying the alert title, one message
 * per expired code and the expired codes themselves.
 */
internal class ExpiredCodesCheckFunction(
    private val useCase: ExpiredPromoCodesUseCase
) : (List<ExpiredPromoCode>) -> Completable {

    override fun invoke(expiredCodes: List<ExpiredPromoCode>): Completable {
        // An empty list completes without reading any string resource, so no alert is built when
        // nothing expired.
        return if (expiredCodes.isEmpty()) {
            Completable.complete()
        } else {
            val title = useCase.stringRepository.getString(R.string.order_summary_expiration_alert_title)
            // One formatted message per code, joined by single spaces: two codes give "messageA
            // messageB".
            val message = expiredCodes.joinToString(separator = " ", transform = ExpiredPromoMessageFunction(useCase))
            Completable.error(
                AppException.ExpiredPromoCodeException(
                    message,
                    title,
                    expiredCodes.map { it.promoCode }
                )
            )
        }
    }
}
