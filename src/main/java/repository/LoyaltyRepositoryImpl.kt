/*
 * Implements LoyaltyRepository by forwarding each remote operation to loyaltyApi and keeping a
 * link-attempt counter in key-value storage. The remote calls share one path: the current-user
 * marker goes first, any failure is replaced with errorHandler.mapThrowable, and the response is
 * returned as is, converted by transferPointsMapper or mapper, or built into a LoyaltyValidationV2
 * inline. All three counter methods use one storage key: observeLinkAttemptCount increments the
 * counter, observeLoyaltyState resets it and getLinkAttemptCount reads it.
 */
package repository

import app.loyalty14.LoyaltyValidation
import app.loyalty14.TransferPoints
import be.dralera.data.loyalty.entity.retrofit.api.LoyaltyApi
import be.dralera.data.loyalty.entity.retrofit.request.PriroTroCardRequest
import be.dralera.data.loyalty.entity.retrofit.response.Loyalty
import be.dralera.data.loyalty.entity.retrofit.request.LinkLoyaltyRequest
import be.dralera.data.loyalty.entity.retrofit.request.LinkLoyaltyRequestV2
import be.dralera.data.loyalty.entity.retrofit.request.LoyaltyLevelRequest
import be.dralera.data.loyalty.entity.retrofit.request.ReplacePhysicalCardRequest
import be.dralera.data.loyalty.entity.retrofit.request.RequestLoyaltyCardRequest
import be.dralera.data.loyalty.entity.retrofit.request.ValidateLoyaltyCardRequest
import be.dralera.feature.user.model.retrofit.request.TransferPointsRequest
import app.data2.RetalixErrorMapper
import loyalty.support.LoyaltyHelper
import loyalty.support.TransferPointsMapper
import loyalty.support.ValidateLoyaltyMapper
import app.misc.MiscUtils
import app.loyalty14.LoyaltyValidationV2
import app.storage.KeyValueStorage
import javax.inject.Inject

import io.reactivex.Completable
import io.reactivex.Single

class LoyaltyRepositoryImpl @Inject constructor(
    private val loyaltyApi: LoyaltyApi,
    internal val storage: KeyValueStorage,
    private val mapper: ValidateLoyaltyMapper,
    private val mapperV2: LoyaltyHelper,
    private val transferPointsMapper: TransferPointsMapper,
    private val errorHandler: RetalixErrorMapper
) : LoyaltyRepository {

    companion object {
        /**
         * Passed as the first argument of every loyaltyApi call in this class.
         */
        private const val EXT_CURRENT_USER = "current"
        /**
         * Sent only by requestLoyaltyCardV2 and linkLoyaltyCardV2, the two calls that go to the v2
         * API.
         */
        private const val V2_MEDIA_TYPE = "application/vnd.adws.api.v2+json"

        /**
         * Storage key shared by observeLinkAttemptCount, observeLoyaltyState and
         * getLinkAttemptCount; renaming it leaves counts already stored under the old key unread.
         */
        private const val PARAM_LINK_ATTEMPT_COUNT = "be.dralera.my.link_loyalty_unsuccessful_attempt_count"
        private const val DEFAULT_LINK_ATTEMPT_COUNT = 0
    }

    /**
     * Requests the loyalty card through the v2 API and maps the points transfer result
     *
     * @param isLoyaltyV2 passed on unchanged into the resulting [LoyaltyValidationV2]
     */
    override fun requestLoyaltyCardV2(
        hasPendingTransfer: Boolean,
        isLoyaltyV2: Boolean
    ): Single<LoyaltyValidationV2> {
        // onErrorResumeNext sits before map, so only failures of the API call pass through
        // errorHandler; an exception thrown while mapping reaches the subscriber unchanged. The
        // same order holds in every mapped call below.
        return loyaltyApi.requestLoyaltyCardV2(EXT_CURRENT_USER, hasPendingTransfer, V2_MEDIA_TYPE)
            .onErrorResumeNext { Single.error(errorHandler.mapThrowable(it, null)) }
            .map {
                // 0 is the fallback: a response without the value
                // reports 0 points transferred.
                LoyaltyValidationV2(
                    pointsTransferred = MiscUtils.isTrue(it.pointsTransferred),
                    pointsTransferredValue = it.pointsTransferredValue ?: 0,
                    transferPointsEnable = isLoyaltyV2
                )
            }
    }

    /**
     * Requests a digital loyalty card
     */
    override fun requestPriroTroCard(
        request: PriroTroCardRequest,
        isLoyaltyV2: Boolean
    ): Completable {
        // The second argument is always false here, while requestLoyaltyCard passes true in the
        // same position; isLoyaltyV2 is forwarded to the API rather than copied into a result.
        return loyaltyApi.requestPriroTroCard(
            EXT_CURRENT_USER,
            false,
            isLoyaltyV2,
            request
        )
            .onErrorResumeNext { Completable.error(errorHandler.mapThrowable(it, null)) }
    }

    /**
     * Transfers loyalty points
     */
    override fun transferPoints(request: TransferPointsRequest): Single<TransferPoints> {
        // transferPointsMapper also converts the results of replacePhysicalCard and
        // replaceLoyaltyCard, so all three return TransferPoints built the same way.
        return loyaltyApi.transferPoints(EXT_CURRENT_USER, request)
            .onErrorResumeNext { Single.error(errorHandler.mapThrowable(it, null)) }
            .map(transferPointsMapper::map)
    }

    /**
     * Gets the user's loyalty points and vouchers
     */
    override fun getLoyaltyPointsAndVouchers(): Single<*> {
        // The API response is returned without mapping and typed only as Single<*>, so callers
        // decide how to read it.
        return loyaltyApi.getLoyaltyPointsAndVouchers(EXT_CURRENT_USER)
            .onErrorResumeNext { Single.error(errorHandler.mapThrowable(it, null)) }
    }

    /**
     * Reads the stored number of unsuccessful attempts of linking the loyalty card
     * and runs the follow-up task with it.
     */
    override fun observeLinkAttemptCount(): Completable {
        // The storage read runs on each subscription, so the current count is always used.
        return Single.fromCallable { storage.getInt(DEFAULT_LINK_ATTEMPT_COUNT, PARAM_LINK_ATTEMPT_COUNT) }
            // One more unsuccessful attempt is stored: a read count of 2 stores 3.
            .flatMapCompletable { count -> Completable.fromAction { storage.setInt(count + 1, PARAM_LINK_ATTEMPT_COUNT) } }
    }

    /**
     * Links loyalty card to the user's profile
     *
     * @param cardNumber card number to link
     * @param isLoyaltyV2 passed on unchanged into the resulting [LoyaltyValidationV2]
     */
    override fun linkLoyaltyCardV2(
        cardNumber: String,
        isLoyaltyV2: Boolean
    ): Single<LoyaltyValidationV2> {
        // Only the card number is sent. selroRel and shouldJoinLoyalty exist only on the non-V2
        // link call.
        val request = LinkLoyaltyRequestV2(cardNumber)
        // Errors are mapped before conversion, exactly as in requestLoyaltyCardV2.
        return loyaltyApi.linkLoyaltyCardV2(EXT_CURRENT_USER, request, V2_MEDIA_TYPE)
            .onErrorResumeNext { Single.error(errorHandler.mapThrowable(it, null)) }
            .map {
                // This is the same conversion as in requestLoyaltyCardV2: a response without
                // pointsTransferredValue yields 0, and transferPointsEnable mirrors the
                // isLoyaltyV2 argument, not anything in the response.
                LoyaltyValidationV2(
                    pointsTransferred = MiscUtils.isTrue(it.pointsTransferred),
                    pointsTransferredValue = it.pointsTransferredValue ?: 0,
                    transferPointsEnable = isLoyaltyV2
                )
            }
    }

    /**
     * Resets the stored number of unsuccessful link attempts to zero when subscribed.
     */
    override fun observeLoyaltyState(): Completable {
        // Writes the literal 0 rather than DEFAULT_LINK_ATTEMPT_COUNT, which is also 0; after
        // this, the next observeLinkAttemptCount reads 0 and stores 1.
        return Completable.fromAction { storage.setInt(0, PARAM_LINK_ATTEMPT_COUNT) }
    }

    override fun validateLoyaltyCard(request: ValidateLoyaltyCardRequest): Completable {
        // Completes with no value on success; failures are rewritten by errorHandler with a null
        // second argument, as in every remote call here.
        return loyaltyApi.validateLoyaltyCard(EXT_CURRENT_USER, request)
            .onErrorResumeNext { Completable.error(errorHandler.mapThrowable(it, null)) }
    }

    override fun setLoyaltyLevel(loyaltyLevelRequest: LoyaltyLevelRequest): Completable {
        // The request object itself is not forwarded: its three fields go to the API as separate
        // arguments, so any new field in LoyaltyLevelRequest also needs a matching argument here.
        return loyaltyApi.setLoyaltyLevel(
            EXT_CURRENT_USER,
            loyaltyLevelRequest.ibizaLoyaltyProfileType,
            loyaltyLevelRequest.updateOpts,
            loyaltyLevelRequest.shouldJoinLoyalty
        )
            .onErrorResumeNext { Completable.error(errorHandler.mapThrowable(it, null)) }
    }

    override fun requestLoyaltyCard(requestLoyaltyCardRequest: RequestLoyaltyCardRequest): Completable {
        // Passes true where requestPriroTroCard passes false, and forwards the whole request
        // object.
        return loyaltyApi.requestLoyaltyCard(EXT_CURRENT_USER, true, requestLoyaltyCardRequest)
            .onErrorResumeNext { Completable.error(errorHandler.mapThrowable(it, null)) }
    }

    override fun requestPhysicalCard(): Completable {
        return loyaltyApi.requestPhysicalCard(EXT_CURRENT_USER)
            .onErrorResumeNext { Completable.error(errorHandler.mapThrowable(it, null)) }
    }

    override fun chooseLoyaltyLevel(loyaltyLevel: String, shouldJoinLoyalty: Boolean): Completable {
        return loyaltyApi.chooseLoyaltyLevel(EXT_CURRENT_USER, loyaltyLevel, shouldJoinLoyalty)
            .onErrorResumeNext { Completable.error(errorHandler.mapThrowable(it, null)) }
    }

    override fun replacePhysicalCard(request: ReplacePhysicalCardRequest): Single<TransferPoints> {
        // The response is mapped to TransferPoints by transferPointsMapper, as in transferPoints
        // and replaceLoyaltyCard.
        return loyaltyApi.replacePhysicalCard(EXT_CURRENT_USER, request)
            .onErrorResumeNext { Single.error(errorHandler.mapThrowable(it, null)) }
            .map(transferPointsMapper::map)
    }

    override fun linkLoyaltyCard(
        cardNumber: String,
        selroRel: List<String>,
        shouldJoinLoyalty: Boolean
    ): Single<LoyaltyValidation> {
        // shouldJoinLoyalty stays outside LinkLoyaltyRequest and goes to the API as its own
        // argument; the response is converted by mapper into LoyaltyValidation, not by the inline
        // conversion that linkLoyaltyCardV2 uses.
        val request = LinkLoyaltyRequest(cardNumber, selroRel)
        return loyaltyApi.linkLoyaltyCard(EXT_CURRENT_USER, request, shouldJoinLoyalty)
            .onErrorResumeNext { Single.error(errorHandler.mapThrowable(it, null)) }
            .map(mapper::map)
    }

    override fun getLoyalty(): Single<Loyalty> {
        // The API's Loyalty response is returned as is, with only error mapping applied.
        return loyaltyApi.getLoyalty(EXT_CURRENT_USER)
            .onErrorResumeNext { Single.error(errorHandler.mapThrowable(it, null)) }
    }

    override fun replaceLoyaltyCard(): Single<TransferPoints> {
        return loyaltyApi.replaceLoyaltyCard(EXT_CURRENT_USER)
            .onErrorResumeNext { Single.error(errorHandler.mapThrowable(it, null)) }
            .map(transferPointsMapper::map)
    }

    /**
     * Number of unsuccessful attempts of linking the loyalty card
     */
    override fun getLinkAttemptCount(): Single<Int> {
        // Single.just reads storage when this method is called, not on subscription, so a Single
        // that is kept and resubscribed keeps emitting the count read at that moment.
        // observeLinkAttemptCount uses fromCallable and reads again on each subscription.
        return Single.just(storage.getInt(DEFAULT_LINK_ATTEMPT_COUNT, PARAM_LINK_ATTEMPT_COUNT))
    }
}
