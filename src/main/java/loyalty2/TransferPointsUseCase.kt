package loyalty2

import aw0.x_2
import be.dralera.feature.user.model.retrofit.request.TransferPointsRequest
import javax.inject.Inject
import repository.LoyaltyRepository
import model.TransferPointsResult
import storage.Storage
import app.checkout2.UseCase

class TransferPointsUseCase @Inject constructor(
    private val loyaltyRepository: LoyaltyRepository,
    private val storage: Storage,
    private val errorHandler: TransferPointsErrorHandler
) : UseCase<x_2<TransferPointsResult>, TransferPointsRequest> {

    override fun execute(params: TransferPointsRequest): x_2<TransferPointsResult> {
        // both stored values are read lazily and combined before the transfer
        val credentials = x_2.x(
            pw0.p_2 { storage.getUserId() },
            pw0.p_2 { storage.getCardNumber() }
        ) { userId: String, cardNumber: String -> userId to cardNumber }
        // The repository gets the stored userId and cardNumber together with the unchanged
        // request.
        val transfer = pw0.j_2(credentials) { (userId, cardNumber) ->
            loyaltyRepository.transferPoints(userId, cardNumber, params)
        }
        // The limit check is built from these params, so each request is judged by its own
        // maxAttempts.
        return pw0.j_2(transfer) { result ->
            errorHandler.handle(result, MaxAttemptsReached(params))
        }
    }
}
