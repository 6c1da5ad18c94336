package loyalty2

import be.dralera.feature.user.model.retrofit.request.TransferPointsRequest
import javax.inject.Inject
import repository.LoyaltyRepository
import app.checkout2.UseCase
import app.loyalty14.TransferPoints
import app.storage.KeyValueStorage

import io.reactivex.Single

class TransferPointsUseCase @Inject constructor(
    internal val loyaltyRepository: LoyaltyRepository,
    internal val storage: KeyValueStorage,
    internal val errorHandler: ValidationExceptionMapper
) : UseCase<Single<TransferPoints>, TransferPointsRequest> {

    @Suppress("UNCHECKED_CAST")
    override fun execute(params: TransferPointsRequest): Single<TransferPoints> {
        // Both stored values are read lazily. The attempt limit applies only while the current
        // session is the one whose last transfer failed; a missing value reads as "".
        val sameSession = Single.zip(
            Single.fromCallable { storage.getValue("be.dralera.my.session_uid") ?: "" },
            Single.fromCallable { storage.getValue("be.dralera.my.session_last_unsuccessful_link_loyalty") ?: "" }
        ) { current: String, lastFailed: String -> current == lastFailed }
        // The limit check is built from these params, so each request is judged by its own
        // maxAttempts; at the limit no transfer request is sent.
        return sameSession
            .flatMap { TransferPointsSuccessFlow(this, params).invoke(it) as Single<Boolean> }
            .flatMap { TransferPointsRequestFlow(this, params).invoke(it) as Single<TransferPoints> }
    }
}
