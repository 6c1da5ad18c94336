/*
 * Picks the online payment method from the payment methods response. It then loads the drawer menu
 * and filters it by that choice.
 */
package app.account.menu

import be.dralera.feature.payment.model.response.PaymentMethodsResponse
import be.dralera.feature.payment.model.response.PaymentMethod
import be.dralera.feature.user.model.response.FullUserData
import app.binding.combine.OptionalValue
import utils.StringUtils
import io.reactivex.Single

class SelectOnlinePaymentMethod(private val accountMenuUseCase: AccountMenuUseCase,
                                private val userData: OptionalValue<FullUserData>) : Function1<PaymentMethodsResponse, Single<List<MyAccountMenuItem>>> {
    override operator fun invoke(it: PaymentMethodsResponse): Single<List<MyAccountMenuItem>> {
        // The first method that takes online payment and whose code is not APPLE_PAY is chosen. A
        // null list or no match gives null, and then FilterPaymentMethodsByType drops type 3
        // items.
        val onlinePaymentMethod: PaymentMethod? = it.paymentMethods?.find { paymentMethod -> paymentMethod.onlinePayment && paymentMethod.adyenPaymentMethodCode != "APPLE_PAY" }

        StringUtils.isTrue(userData.value?.isDiplaMember)
        // The drawer menu is the account menu: its items are MyAccountMenuItem rows.
        @Suppress("UNCHECKED_CAST")
        return (accountMenuUseCase.menuRepository.getDrawerMenu() as Single<List<MyAccountMenuItem>>)
            .map(FilterPaymentMethodsByType(onlinePaymentMethod))
    }
}
