package app.di.providers

import cart.TimeSlotEntry

class RemoveSlotEntriesAction(
    private val owner: TimeSlotRepositoryImpl,
    private val slotId: String,
    private val entries: List<TimeSlotEntry>,
) : () -> Unit {
    override fun invoke() {
        entries.forEach { entry ->
            owner.timeSlotDao.update(entry)
        }
        // The row's slot key comes from dx0.u_2.R(entries), or "" when that gives null.
        owner.timeSlotDao.updateByKeys(
            productId = slotId,
            slotId = dx0.u_2.R(entries)?.slotId ?: "",
            state = "removed"
        )
    }
}
