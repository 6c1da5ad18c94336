package checkout.payment.mappers

import app.address.error.AppException
import app.checkout2.UseCase
import app.platform.StringProvider
import aw0.x_2
import be.dralera.core.model.dto.checkout.addnewcart.PaymentMethodTypeModel
import be.dralera.my.R
import javax.inject.Inject

class PaymentSelectionMapper @Inject constructor(
    private val stringRepository: StringProvider,
) : UseCase<x_2<PaymentMethodTypeModel>, PaymentMethodTypeModel?> {
    /**
     * A null model never throws here: it yields x_2.i with a CheckoutException carrying the
     * localized not-selected snackbar text; a non-null model goes to x_2.k.
     */
    override fun execute(model: PaymentMethodTypeModel?): x_2<PaymentMethodTypeModel> =
        model?.let { x_2.k(it) } ?: x_2.i<PaymentMethodTypeModel>(
            AppException.CheckoutException(
                stringRepository.get(R.string.my_payment_cards_not_selected_snackbar),
                2
            )
        )
}
