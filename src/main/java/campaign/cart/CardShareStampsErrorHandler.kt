/*
 * Maps failures of the card share flow: three known ApiException reason codes become a share
 * stamps exception whose field error points at loyaltyCardNumber.
 */
package campaign.cart

import app.address.error.ApiException
import app.address.error.AppException
import be.dralera.data.digital.stamps.R
import cart.factory.ListUtils
import io.reactivex.Completable
import validation.fields.InvalidField

/**
 * Turns known stamps transfer errors into a share stamps exception with an error on the card number field
 */
class CardShareStampsErrorHandler(
    private val receiver: CampaignShareStampsViaCardUseCase
) : Function1<Throwable, Completable> {
    /**
     * Example: reasonCode "digitalStampsTransferNotAllowed" yields CampaignShareStampsException
     * with the message (empty if null), the code, and one InvalidField holding the localized card
     * text and -1. Other ApiExceptions pass on cast to AppException, and any other Throwable
     * passes unchanged.
     */
    override fun invoke(e: Throwable) = Completable.error(if (e is ApiException)
        when (e.reasonCode) {
            "digitalStampsTransferNotAllowed", "userToTransferDigitalStampsNotAvailable", "userToTransferDigitalStampsNotOptedForCampaign" ->
                AppException.CampaignShareStampsException(
                    e.message.orEmpty(),
                    e.reasonCode,
                    ListUtils.of(InvalidField("loyaltyCardNumber",
                        receiver.stringRepository.getString(R.string.velsario_share_error_sharebycardnotpossible_inline), -1))
                )
            else -> e as AppException
        } else e)
}
