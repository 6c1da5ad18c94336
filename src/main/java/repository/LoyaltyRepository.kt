package repository

import aw0.b_2
import aw0.x_2
import be.dralera.data.loyalty.entity.LoyaltyValidation
import be.dralera.data.loyalty.entity.TransferPoints
import be.dralera.data.loyalty.entity.retrofit.request.PriroTroCardRequest
import be.dralera.data.loyalty.entity.retrofit.request.LoyaltyLevelRequest
import be.dralera.data.loyalty.entity.retrofit.request.ReplacePhysicalCardRequest
import be.dralera.data.loyalty.entity.retrofit.request.RequestLoyaltyCardRequest
import be.dralera.data.loyalty.entity.retrofit.request.ValidateLoyaltyCardRequest
import be.dralera.feature.user.model.retrofit.request.TransferPointsRequest
import app.loyalty14.LoyaltyValidationV2

/**
 * Each method is backed by one loyalty API call or one read of the stored link attempt count, and
 * hands back a stream rather than a plain value.
 */
interface LoyaltyRepository {

    /**
     * isLoyaltyV2 is not sent to the server here; it is only copied into the returned
     * LoyaltyValidationV2.
     */
    fun requestLoyaltyCardV2(
        hasPendingTransfer: Boolean,
        isLoyaltyV2: Boolean
    ): x_2<LoyaltyValidationV2>

    /**
     * Unlike the V2 methods, isLoyaltyV2 is sent to the server here.
     */
    fun requestPriroTroCard(
        request: PriroTroCardRequest,
        isLoyaltyV2: Boolean
    ): b_2

    fun transferPoints(request: TransferPointsRequest): x_2<TransferPoints>

    fun getLoyaltyPointsAndVouchers(): x_2<*>

    fun observeLinkAttemptCount(): b_2

    fun linkLoyaltyCardV2(
        cardNumber: String,
        isLoyaltyV2: Boolean
    ): x_2<LoyaltyValidationV2>

    fun observeLoyaltyState(): b_2

    fun validateLoyaltyCard(request: ValidateLoyaltyCardRequest): b_2

    fun setLoyaltyLevel(loyaltyLevelRequest: LoyaltyLevelRequest): b_2

    fun requestLoyaltyCard(requestLoyaltyCardRequest: RequestLoyaltyCardRequest): b_2

    fun chooseLoyaltyLevel(loyaltyLevel: String, shouldJoinLoyalty: Boolean): b_2

    /**
     * request may be null and is passed on as given.
     */
    fun replacePhysicalCard(request: ReplacePhysicalCardRequest?): x_2<TransferPoints>

    /**
     * cardNumber may be null; it travels together with selroRel in one request.
     */
    fun linkLoyaltyCard(cardNumber: String?, selroRel: List<String>, shouldJoinLoyalty: Boolean): x_2<LoyaltyValidation>

    fun getLoyalty(): x_2<*>

    fun replaceLoyaltyCard(): x_2<TransferPoints>

    /**
     * The count of unsuccessful card-link attempts, with 0 used as the fallback.
     */
    fun getLinkAttemptCount(): x_2<Int>
}
