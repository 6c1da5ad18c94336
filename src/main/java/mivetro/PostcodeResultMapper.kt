/*
 * Turns the server's postcode response into a PostcodeCoveringResult, with a coverage flag and a
 * message chosen by deliveryAvailable.
 */
package mivetro

import be.dralera.core.model.dto.timeslotreservation.PostcodeCoveringResult
import be.dralera.feature.address.model.retrofit.response.MiveTroResponse
import be.dralera.my.R

class PostcodeResultMapper(private val useCase: MiveTroUseCase) :
    (MiveTroResponse) -> PostcodeCoveringResult {

    /**
     * takeIf keeps the success string id when deliveryAvailable is true; otherwise it yields null
     * and the elvis picks the error id.
     */
    override fun invoke(response: MiveTroResponse): PostcodeCoveringResult =
        PostcodeCoveringResult(
            isCovered = response.deliveryAvailable,
            message = useCase.stringRepository.getString(
                R.string.time_slot_reservation_postcode_success_message
                    .takeIf { response.deliveryAvailable }
                    ?: R.string.time_slot_reservation_postcode_error_massage
            )
        )
}
