/*
 * Wraps slot data in a Single that emits it as is.
 */
package timeslot

import io.reactivex.Single

internal object WrapSlotsLambda : (TimeSlotsData) -> Single<TimeSlotsData> {
	override fun invoke(slotsData: TimeSlotsData): Single<TimeSlotsData> = Single.just(slotsData)
}
