/*
 * Checks a postcode in two stages: first a local not-blank rule, then the repository's remote
 * postcode check, whose response is reduced to its delivery-available flag. A blank value never
 * reaches the repository; it fails as a ClientValidationException on field "postalCode" carrying
 * the rule's message. Errors from either stage pass through unchanged.
 */
package app.manageaddress

import app.address.error.AppException
import app.address5.AddressRepository
import app.checkout2.UseCase
import app.validation3.NotBlankRule
import be.dralera.feature.address.model.retrofit.response.MiveTroResponse
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named
import validation.fields.InvalidField

class AddressPostalCodeChecker @Inject constructor(
    private val addressRepository: AddressRepository,
    @Named("ManageAddresspostalCode") internal val validator: NotBlankRule
) : UseCase<Single<Boolean>, String> {

  /**
   * The rule runs inside fromCallable, so it runs on subscription and anything it throws becomes
   * an error of the Single.
   */
  override fun execute(params: String): Single<Boolean> =
      Single.fromCallable { validator.validate(params) }
          .flatMap { isValid ->
            if (isValid) addressRepository.validatePostcode(params)
            else Single.error(
                AppException.ClientValidationException(
                    listOf(
                        InvalidField(
                            "postalCode",
                            validator.errorMessage,
                            -1)
                    )
                )
            )
          }
          .map(DeliveryAvailableMapper.mapper)
          .onErrorResumeNext(ErrorToResultMapper.mapper)

  /**
   * Re-emits each error as it is, so onErrorResumeNext leaves failures unchanged.
   */
  class ErrorToResultMapper : (Throwable) -> Single<Boolean> {
    override fun invoke(error: Throwable): Single<Boolean> = Single.error(error)

    companion object {
      val mapper = ErrorToResultMapper()
    }
  }

  class DeliveryAvailableMapper : (MiveTroResponse) -> Boolean {
    override fun invoke(response: MiveTroResponse): Boolean = response.deliveryAvailable

    companion object {
      val mapper = DeliveryAvailableMapper()
    }
  }
}
