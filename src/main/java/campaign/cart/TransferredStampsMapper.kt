/*
 * Wraps a transferred stamps response, mapped together with the request's opt-in flag, in a
 * Success outcome.
 */
package campaign.cart

import app.campaign.model.ReceivedStampsUiModel
import campaign2.TransferredStampsParams
import core.result.LoadOutcome
import core.result.Success
import app.velsario.mapper.TransferredStampsDataMapperParams
import id.TransferredStampsResponse

/**
 * Maps the transferred stamps response, with the transfer parameters, into a successful result.
 */
class TransferredStampsMapper(
    private val request: TransferredStampsParams,
    private val useCase: TransferredStampsUseCase
) : (TransferredStampsResponse) -> LoadOutcome<ReceivedStampsUiModel> {
    /**
     * The data mapper receives the response and request.optIn, and the model it returns is wrapped
     * in Success.
     */
    override fun invoke(response: TransferredStampsResponse) = Success(
        useCase.transferredStampsDataMapper.map(TransferredStampsDataMapperParams(response, request.optIn))
    )
}
