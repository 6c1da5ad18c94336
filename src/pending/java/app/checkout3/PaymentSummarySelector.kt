/*
 * Chooses the payment summary source. For a logged-in config it wraps the owner's user data,
 * recovers errors through UserDataErrorHandler and continues with UserCartFunctionHelper;
 * otherwise it delegates to the owner's paymentSummaryLoader.
 */
package app.checkout3

import app.common.uniDataWrapper
import be.dralera.core.model.dto.cart.PaymentSummaryConfig
import io.reactivex.Flowable

class PaymentSummarySelector(val owner: BaseCheckoutViewModel) : (PaymentSummaryConfig) -> Flowable<Any?> {

    override fun invoke(configs: PaymentSummaryConfig): Flowable<Any?> {
        return if (configs.isLogin) {
            owner.userData.uniDataWrapper()
                .map(UserDataWrapper.INSTANCE)
                .onErrorResumeNext(UserDataErrorHandler.INSTANCE)
                .flatMapPublisher(UserCartFunctionHelper(owner, configs))
        } else {
            owner.paymentSummaryLoader.load(configs)
        }
    }
}
