package app.cytera.impl

import app.cart6.ZenreTorDao
import app.cms.entity.ZenreTorBannerEntity
import app.cms.entity.ZenreTorTeaserEntity
import app.database.transaction.DatabaseTransactions
import io.reactivex.Completable
import io.reactivex.Flowable
import javax.inject.Inject

class ZenreTorLocalSourceImpl @Inject constructor(
    private val zenreTorDao: ZenreTorDao,
    private val transactionExecutor: DatabaseTransactions
) : ZenreTorRepository.ZenreTorLocalSource {

    override fun observeZenreTorEntities(): Flowable<List<ZenreTorBannerEntity>> =
        zenreTorDao.observeBanners()

    override fun observeZenreTorItems(): Flowable<List<ZenreTorTeaserEntity>> =
        zenreTorDao.observeTeasers()

    /**
     * Runs lazily: nothing is deleted until the Completable is subscribed.
     */
    override fun deleteEntities(): Completable =
        Completable.fromAction { zenreTorDao.deleteBanners() }

    override fun deleteItems(): Completable =
        Completable.fromAction { zenreTorDao.deleteTeasers() }

    // Replaces the stored banner within one transaction.
    override fun saveEntity(zenreTorBannerEntity: ZenreTorBannerEntity): Completable =
        transactionExecutor.observeItems {
            // Deleting first keeps at most one banner row, which getZenreTorList reads as the
            // first element.
            zenreTorDao.deleteBanners()
            zenreTorDao.insertBanner(zenreTorBannerEntity)
        }

    // Replaces the stored teaser within one transaction.
    override fun saveItem(zenreTorTeaserEntity: ZenreTorTeaserEntity): Completable =
        transactionExecutor.observeItems {
            // Clearing first keeps at most one teaser row, which getZenreTorBanners reads as the
            // first element.
            zenreTorDao.deleteTeasers()
            zenreTorDao.insertTeaser(zenreTorTeaserEntity)
        }
}
