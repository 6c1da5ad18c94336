package timeslot

import io.reactivex.Single

internal object WrapSlotsLambda : (TimeSlotsData2) -> Single<TimeSlotsData2> {
	/**
	 * Lifts an already built value into a Single without doing any work.
	 */
	override fun invoke(slotsData: TimeSlotsData2): Single<TimeSlotsData2> = Single.just(slotsData)
}
