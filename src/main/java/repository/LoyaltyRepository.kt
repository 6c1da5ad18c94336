/*
 * Declares the loyalty operations available to the rest of the app: requesting, linking,
 * validating and replacing cards, choosing a level, transferring points, reading the loyalty
 * record and tracking link attempts. Every operation returns an RxJava Single or Completable, and
 * the V2 calls take an isLoyaltyV2 flag next to their older counterparts.
 */
package repository

import app.loyalty14.LoyaltyValidation
import app.loyalty14.TransferPoints
import be.dralera.data.loyalty.entity.retrofit.request.PriroTroCardRequest
import be.dralera.data.loyalty.entity.retrofit.response.Loyalty
import be.dralera.data.loyalty.entity.retrofit.request.LoyaltyLevelRequest
import be.dralera.data.loyalty.entity.retrofit.request.ReplacePhysicalCardRequest
import be.dralera.data.loyalty.entity.retrofit.request.RequestLoyaltyCardRequest
import be.dralera.data.loyalty.entity.retrofit.request.ValidateLoyaltyCardRequest
import be.dralera.feature.user.model.retrofit.request.TransferPointsRequest
import app.loyalty14.LoyaltyValidationV2

import io.reactivex.Completable
import io.reactivex.Single

interface LoyaltyRepository {

    /**
     * In LoyaltyRepositoryImpl, hasPendingTransfer is sent to the API, while isLoyaltyV2 is not
     * sent and is only copied into the transferPointsEnable field of the result.
     */
    fun requestLoyaltyCardV2(
        hasPendingTransfer: Boolean,
        isLoyaltyV2: Boolean
    ): Single<LoyaltyValidationV2>

    fun requestPriroTroCard(
        request: PriroTroCardRequest,
        isLoyaltyV2: Boolean
    ): Completable

    fun transferPoints(request: TransferPointsRequest): Single<TransferPoints>

    /**
     * The element type is left open, so callers must cast the emitted value before reading its
     * fields.
     */
    fun getLoyaltyPointsAndVouchers(): Single<*>

    /**
     * This method, observeLoyaltyState and getLinkAttemptCount share one stored counter: this one
     * adds one to it, observeLoyaltyState sets it to zero and getLinkAttemptCount reads it.
     */
    fun observeLinkAttemptCount(): Completable

    fun linkLoyaltyCardV2(
        cardNumber: String,
        isLoyaltyV2: Boolean
    ): Single<LoyaltyValidationV2>

    fun observeLoyaltyState(): Completable

    fun validateLoyaltyCard(request: ValidateLoyaltyCardRequest): Completable

    fun setLoyaltyLevel(loyaltyLevelRequest: LoyaltyLevelRequest): Completable

    fun requestLoyaltyCard(requestLoyaltyCardRequest: RequestLoyaltyCardRequest): Completable

    /** Requests a physical card for the current customer; the request has no body. */
    fun requestPhysicalCard(): Completable

    /**
     * loyaltyLevel is a plain string here, while setLoyaltyLevel takes the same kind of choice
     * wrapped in a LoyaltyLevelRequest.
     */
    fun chooseLoyaltyLevel(loyaltyLevel: String, shouldJoinLoyalty: Boolean): Completable

    /**
     * request is passed on as given.
     */
    fun replacePhysicalCard(request: ReplacePhysicalCardRequest): Single<TransferPoints>

    /**
     * cardNumber travels together with selroRel in one request.
     */
    fun linkLoyaltyCard(cardNumber: String, selroRel: List<String>, shouldJoinLoyalty: Boolean): Single<LoyaltyValidation>

    fun getLoyalty(): Single<Loyalty>

    fun replaceLoyaltyCard(): Single<TransferPoints>

    fun getLinkAttemptCount(): Single<Int>
}
