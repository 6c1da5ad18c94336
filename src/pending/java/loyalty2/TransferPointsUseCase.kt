package loyalty2

import be.dralera.feature.user.model.retrofit.request.TransferPointsRequest
import javax.inject.Inject
import repository.LoyaltyRepository
import model.TransferPointsResult
import storage.Storage
import app.checkout2.UseCase

import io.reactivex.Single

class TransferPointsUseCase @Inject constructor(
    internal val loyaltyRepository: LoyaltyRepository,
    internal val storage: Storage,
    internal val errorHandler: TransferPointsErrorHandler
) : UseCase<Single<TransferPointsResult>, TransferPointsRequest> {

    override fun execute(params: TransferPointsRequest): Single<TransferPointsResult> {
        // both stored values are read lazily and combined before the transfer
        val credentials = Single.zip(
            Single.fromCallable { storage.getUserId() },
            Single.fromCallable { storage.getCardNumber() }
        ) { userId: String, cardNumber: String -> userId to cardNumber }
        // The repository gets the stored userId and cardNumber together with the unchanged
        // request.
        val transfer = credentials.flatMap { (userId, cardNumber) ->
            loyaltyRepository.transferPoints(userId, cardNumber, params)
        }
        // The limit check is built from these params, so each request is judged by its own
        // maxAttempts.
        return transfer.flatMap { result ->
            errorHandler.handle(result, MaxAttemptsReached(params))
        }
    }
}
