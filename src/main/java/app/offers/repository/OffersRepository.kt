package app.offers.repository

import be.dralera.core.model.dto.cart.UserCart
import be.dralera.data.offers.overview.data.model.request.DonateToCharityRequest
import be.dralera.data.offers.overview.data.model.request.OfferActionQuery
import be.dralera.data.offers.overview.data.model.request.PartnerDetailsQuery
import be.dralera.data.offers.overview.data.model.request.PartnerOfferActionQuery
import be.dralera.data.offers.overview.data.model.request.VoucherActionQuery
import be.dralera.data.offers.overview.data.model.response.PointsBalanceDataResponse
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Offer, voucher, charity and partner operations, keyed by the user's cart or a query object.
 * getActiveOffers, activateOffer, getOfferOverview and getOffersByCategory return non-null
 * Singles. donateToCharity, getCharity, redeemVoucher, deactivateOffer, getPointsBalance,
 * getPartnerDetails, removeOffer, getSavedOffers and activatePartnerOffer declare nullable
 * results, so callers must check for null before subscribing. Element types are left unbound as
 * Single<*>, so callers must cast what they receive.
 */
public interface OffersRepository {
    /**
     * Retrieves the user's active offers.
     *
     * @param userCart The user's cart information.
     */
    public fun getActiveOffers(userCart: UserCart): Single<*>

    /**
     * Donates an offer to a charity.
     *
     * @param offerId The ID of the offer.
     * @param userCart The user's cart information.
     * @param request The donation request.
     * @return A Completable representing the outcome of the donation.
     */
    public fun donateToCharity(
        offerId: String,
        userCart: UserCart,
        request: DonateToCharityRequest,
    ): Completable

    /**
     * Gets the details of a charity.
     *
     * @param userCart The user's cart information.
     * @param charityActionId charity action id
     */
    public fun getCharity(userCart: UserCart, charityActionId: String): Single<*>?

    /**
     * Redeems a voucher.
     *
     * @param activationData The voucher action data.
     * @return A Completable representing the outcome of the voucher redemption.
     */
    public fun redeemVoucher(activationData: VoucherActionQuery): Completable

    /**
     *  Activates an offer with the provided activation data.
     *
     * @param activateOfferData The activation data of the offer.
     */
    public fun activateOffer(activateOfferData: OfferActionQuery): Single<*>

    /**
     * Deactivates an offer with the provided offer data.
     *
     * @param offerActionData The data of the offer to deactivate.
     */
    public fun deactivateOffer(offerActionData: OfferActionQuery): Completable

    /**
     * Retrieves the offer overview based on the user's cart information.
     *
     * @param userCart The user's cart information.
     */
    public fun getOfferOverview(userCart: UserCart): Single<*>

    /**
     * Retrieves the user's points balance based on their cart information.
     *
     * @param userCart The user's cart information.
     */
    public fun getPointsBalance(userCart: UserCart): Single<PointsBalanceDataResponse>

    /**
     * Get details of the partner
     *
     * @param partnerDetailsQuery The partner details query.
     */
    public fun getPartnerDetails(partnerDetailsQuery: PartnerDetailsQuery):
        Single<*>?

    public fun removeOffer(offerActionData: OfferActionQuery):
        Completable

    /**
     * Get saved offers
     *
     * @param userCart The user's cart information.
     */
    public fun getSavedOffers(userCart: UserCart): Single<*>?

    public fun activatePartnerOffer(offerActionData: PartnerOfferActionQuery):
        Single<*>?

    /**
     * Retrieves the offers of a category based on the user's cart.
     *
     * @param userCart The user's cart information.
     * @param categoryId The ID of the category.
     */
    public fun getOffersByCategory(userCart: UserCart, categoryId: String): Single<*>
}
