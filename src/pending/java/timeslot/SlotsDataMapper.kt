package timeslot

import io.reactivex.Single

/**
 * Passes the data on unchanged, wrapped in a Single.
 */
class SlotsDataMapper : (SlotsData) -> Single<SlotsData> {
    override fun invoke(slotsData: SlotsData): Single<SlotsData> {
        return Single.just(slotsData)
    }
}
