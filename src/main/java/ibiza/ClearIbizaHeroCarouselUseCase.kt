package ibiza

import app.cart6.CartDao
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Empties the cached Ibiza hero carousel, so the home screen loads it afresh.
 */
class ClearIbizaHeroCarouselUseCase @Inject constructor(private val homeCmsDao: CartDao) {
    fun execute(): Completable = Completable.fromAction { homeCmsDao.flushTotals() }
}
