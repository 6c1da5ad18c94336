/*
 * Validates the order summary form, then sends the mobile notification data and runs a chain of
 * checkout checks. Phone validation always runs, and password validation is added only when a
 * password is present. validateAll gets the validations and CartSummarySupplier, and its cart is
 * mapped to a harvest payload with the token and executed.
 */
package checkout2

import app.usecase.invoke
import be.dralera.core.model.dto.checkout.ordersummary.OrderSummaryData
import be.dralera.core.model.reference.PhoneNumberItem
import extensions.isNotNullOrEmpty
import io.reactivex.Completable
import app.misc.MiscUtils
import form.validation.validateAll

class OrderSummaryLoader(val viewModel: CheckoutViewModel, private val data: OrderSummaryData) : (String) -> Completable {
  override fun invoke(token: String): Completable {
    val isSmsReceived = MiscUtils.isTrue(data.receiveSms)
    // Passed as CartSummarySupplier's checkout flag, so the ATP eligibility check is asked for the
    // checkout case.
    val flag = true
    val phoneNumberItem = PhoneNumberItem(data.phonePrefix, data.phoneNumber)
    val validations =
      listOf(
        viewModel.phoneValidationResult(isSmsReceived, phoneNumberItem),
      )
      .toMutableList()
    if (isNotNullOrEmpty(data.password)) {
      val password = data.password ?: ""
      validations.add(viewModel.passwordValidator(password))
    }
    // Each andThen starts only after the previous step completes, so an error anywhere skips the
    // later checks. ignoreElements reduces the fast-delivery result to completion.
    return validateAll(validations, CartSummarySupplier(viewModel, flag))
      .map(OrderNotificationMapper(data, token))
      .flatMapCompletable(ExecuteRef(viewModel.harvestRulesUseCase))
      .andThen(viewModel.checkForFastDeliveryLimitsExceededUseCase().ignoreElements())
      .andThen(viewModel.checkExpiredPromoCodesUseCase())
      .andThen(viewModel.checkForMaximumLiquidVolumeReachedUseCase())
      .andThen(viewModel.minimumAmountSpendUseCase())
  }
}
