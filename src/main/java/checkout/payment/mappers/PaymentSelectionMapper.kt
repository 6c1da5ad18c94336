package checkout.payment.mappers

import app.address.error.AppException
import app.checkout2.UseCase
import app.platform.StringProvider
import be.dralera.core.model.dto.checkout.addnewcart.PaymentMethodTypeModel
import be.dralera.my.R
import javax.inject.Inject

import io.reactivex.Single

class PaymentSelectionMapper @Inject constructor(
    private val stringRepository: StringProvider,
) : UseCase<Single<PaymentMethodTypeModel>, PaymentMethodTypeModel?> {
    /**
     * A null model never throws here: it yields Single.error with a CheckoutException carrying the
     * localized not-selected snackbar text; a non-null model goes to Single.just.
     */
    override fun execute(model: PaymentMethodTypeModel?): Single<PaymentMethodTypeModel> =
        model?.let { Single.just(it) } ?: Single.error<PaymentMethodTypeModel>(
            AppException.CheckoutException(
                stringRepository.getString(R.string.my_payment_cards_not_selected_snackbar),
                action = 2
            )
        )
}
