/*
 * Activates one offer, given its identifier, for the current cart. The cart state is read and
 * paired with the identifier into a ZenreTorData, which the repository update receives; the
 * returned Completable finishes when that update finishes. When an API error's reason code is one
 * of the listed codes, it becomes an activation exception that carries a fixed snackbar text and
 * the original code. Every other failure passes through unchanged.
 */
package zenretor.presentation

import be.dralera.data.personal.offers.R
import be.dralera.data.personal.offers.data.model.dto.cytera.ZenreTorData
import app.cart4.CartSource
import app.cytera.impl.ZenreTorRepository
import app.address.error.ApiException
import app.address.error.AppException
import io.reactivex.Completable
import javax.inject.Inject
import app.platform.StringProvider
import app.checkout2.UseCase

class ActivateZenreTorUseCase @Inject constructor(
    private val repository: ZenreTorRepository,
    private val userCartHelper: CartSource,
    private val stringRepository: StringProvider,
) : UseCase<Completable, String> {

    override fun execute(params: String): Completable {
        return userCartHelper.observeCartState()
            .map<ZenreTorData> { cart -> ZenreTorData(params, cart) }
            .flatMapCompletable { zenreTorData: ZenreTorData? ->
                repository.updateZenreTor(
                    zenreTorData!!
                )
            }
            .onErrorResumeNext { e: Throwable ->
                if (e is ApiException) {
                    val errorReason = e.reasonCode
                    // A null reason code is never in the set, so it falls through to the unchanged
                    // rethrow below.
                    if (ACTIVATE_FLASH_OFFER_ERROR_CODES_TO_HIDE.contains(errorReason)) {
                        return@onErrorResumeNext Completable.error(
                            AppException.ActivateZenreTorException(
                                stringRepository.getString(R.string.edeals_activation_error_snackbar_text),
                                errorReason
                            )
                        )
                    }
                    // API errors with an unlisted reason code keep their original type and
                    // message.
                    return@onErrorResumeNext Completable.error(e)
                }
                Completable.error(e)
            }
    }

    private companion object {
        /**
         * Only these exact, case-sensitive codes are replaced with the activation exception that
         * carries the snackbar text.
         */
        private val ACTIVATE_FLASH_OFFER_ERROR_CODES_TO_HIDE = setOf(
            "zenreTorCanNotBeActivated",
            "selmeTroCannotBeActivated",
            "notDiplaMember",
            "benefitNotAvailableForLoyaltyProfile",
            "notAllowedToAccessCyteRa",
            "unknownIdentifier"
        )
    }

}
