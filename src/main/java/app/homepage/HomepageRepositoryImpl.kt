/*
 * Implements the homepage data source on top of three DAOs and a transaction helper. Most reads
 * and single writes pass straight through to homepageDao. Multi-step writes, such as saving
 * carousel products, replacing components and clearing state, are grouped in one
 * transactionExecutor.observeItems block so that their DAO calls run together. Some operations are
 * wrapped in Completable.fromAction, so their work happens only when the returned Completable is
 * subscribed, and again on each subscription.
 */
package app.homepage

import app.homepage.api.HomepageDataSourceV2
import app.cart.gift.CarouselProductsData
import app.cart6.CartDao
import app.cart6.PromotionQueries
import app.cart6.VehicleRepository
import app.cms.entity.CmsHomeDashboardCarouselEntity
import app.cms.entity.CmsIbizaHeroCarouselEntity
import app.cms.entity.CompleteMyProfileBannerEntity
import app.cms.entity.FullComponentData
import app.cms.entity.SavingsBannerEntity
import app.cms.entity.StaticComponentEntity
import app.forcepassword.DispatchRunnable
import app.product.model.PromotionEntity
import app.database.transaction.DatabaseTransactions
import javax.inject.Inject
import io.reactivex.Completable

class HomepageRepositoryImpl @Inject constructor(
    val homepageDao: CartDao,
    private val promotionsDao: VehicleRepository,
    private val productDao: PromotionQueries,
    private val transactionExecutor: DatabaseTransactions,
) : HomepageDataSourceV2 {

    override fun observeDelivery() = homepageDao.observeDelivery()

    override fun observeCount() = homepageDao.observeCount()

    override fun observeTotals() = homepageDao.observeTotals()

    override fun observeFees() = homepageDao.observeFees()

    override fun observeSelection() = homepageDao.observeSelection()

    override fun observeSummary() = homepageDao.observeSummary()

    override fun getOfferDetails(carouselId: String) = homepageDao.observeByKey(carouselId)

    override fun observeItems() = homepageDao.observeItems()

    override fun loadByKey(carouselId: String) = homepageDao.loadByKey(carouselId)

    /**
     * The insert task reads homepageDao through this instance, which is why that DAO is a public
     * property; the task clears bundles before saving the new list.
     */
    override fun saveStaticContent(list: List<StaticComponentEntity>) =
        transactionExecutor.observeItems(InsertProductListTask(this, list))

    /**
     * Stores one page of carousel products. It first writes the carousel's total count, page size,
     * page count and query, then writes each product's promotions, group, carousel entry, stock
     * and carousel promotions.
     */
    override fun saveFilter(carouselProductData: CarouselProductsData) =
        transactionExecutor.observeItems {
            homepageDao.updateQuantityAndPrice(
                carouselProductData.totalProducts,
                carouselProductData.pageSize,
                carouselProductData.totalPages,
                carouselProductData.carouselId,
                carouselProductData.currentQuery
            )
            for (item in carouselProductData.cmsProductsData) {
                // Promotions are upserted by code: a code already stored takes the update path,
                // and a new code is saved.
                item.promotionEntity?.forEach {
                    if (promotionsDao.getByCode(it.code) != null) {
                        promotionsDao.update(it)
                    } else {
                        promotionsDao.save(it)
                    }
                }
                // Null promotion lists are skipped, but the product group, carousel entry and
                // stock are handled for every item.
                val productEntity = item.productEntity
                productDao.run {
                    if (getPromotionGroup(productEntity.id) != null) {
                        insertGroup(productEntity)
                    } else {
                        deleteGroup(productEntity)
                    }
                }
                homepageDao.insertOrder(item.cmsProductEntity)
                productDao.saveSettings(item.stock)
                item.carouselPromotions?.forEach {
                    if (promotionsDao.getItemByCodes(productEntity.id, it.promotionCode) == null) {
                        promotionsDao.updateItem(it)
                    } else {
                        promotionsDao.saveItem(it)
                    }
                }
            }
        }

    override fun burnPoints(entity: CmsIbizaHeroCarouselEntity) =
        homepageDao.insertSlot(entity)

    /**
     * The runnable receives this repository and a selector number, and its work runs only when the
     * Completable is subscribed.
     */
    override fun syncOffers() = Completable.fromAction(DispatchRunnable(this, 2))

    override fun refreshHomepage(): Completable =
        Completable.fromAction(ServiceActionRunnable(this, 0))

    override fun activateSelmeTro(upload: CompleteMyProfileBannerEntity) =
        homepageDao.updateItem(upload)


    // Removes the stored hero tile of this type when subscribed.
    override fun deactivateOffer(uuid: String): Completable = Completable.fromAction { homepageDao.deleteItemsByKey(uuid) }

    /**
     * The cast is unchecked, so the element type is not verified here; a mismatched element fails
     * only when it is used as a PromotionEntity.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getPartnerList(productId: String): List<PromotionEntity> =
        promotionsDao.getListByCode(productId) as List<PromotionEntity>

    override fun persistSelection(
        draft: CmsHomeDashboardCarouselEntity
    ) = homepageDao.insertDiscount(draft)

    override fun saveSavingsBanner(transaction: SavingsBannerEntity) =
        homepageDao.insertPromotion(transaction)

    /**
     * Clears promotions, resets the selection and empties all product data in one
     * transaction-wrapped block.
     */
    override fun resetPoints() =
        transactionExecutor.observeItems {
            homepageDao.clearPromotions()
            homepageDao.resetSelection()
            productDao.clearAll()
        }

    override fun clearOffersUnused() =
        transactionExecutor.observeItems {
            homepageDao.clearBundles()
        }

    /**
     * Shares productDao.clearAll with resetPoints, but clears pending changes instead of
     * promotions and selection.
     */
    override fun cancelPendingOffers() =
        transactionExecutor.observeItems {
            productDao.clearAll()
            homepageDao.clearPendingChanges()
        }

    override fun getOfferList(offerId: String) =
        Completable.fromAction(MultiActionRunnable(0, this, offerId))

    /**
     * For each group the component is always saved, while carousel data and deep-link data are
     * saved only when present.
     */
    override fun replaceOffers(data: List<FullComponentData>) =
        transactionExecutor.observeItems {
            for (group in data) {
                homepageDao.saveCoupon(group.component)
                group.carouselData?.let {
                    homepageDao.insertAddress(it)
                }
                group.deepLinkData?.let {
                    homepageDao.saveBundle(it)
                }
            }
        }

    override fun clearSelviVik(): Completable =
        Completable.fromAction(ServiceActionRunnable(this, 1))
}
