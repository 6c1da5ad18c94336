/*
 * Returns the given time slots data, unchanged, inside a Single that emits it.
 */
package timeslot

import io.reactivex.Single

class SlotsDataMapper : (TimeSlotsData) -> Single<TimeSlotsData> {
    override fun invoke(slotsData: TimeSlotsData): Single<TimeSlotsData> {
        return Single.just(slotsData)
    }
}
