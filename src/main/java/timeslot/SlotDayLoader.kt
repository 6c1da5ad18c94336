/*
 * Maps a slot day to interactor.selectDay(day, true), subscribed on the IO scheduler and returned
 * as an Observable typed Any that callers must cast.
 */
package timeslot

import be.dralera.data.checkout.model.dto.timeslotselection.SlotDay
import io.reactivex.schedulers.Schedulers

class SlotDayLoader(val viewModel: TimeSlotSelectionViewModel) :
    (SlotDay) -> Any {

    override fun invoke(slotDay: SlotDay): Any {
        return viewModel.interactor.selectDay(slotDay, true).subscribeOn(Schedulers.io())
            .toObservable()
    }
}
